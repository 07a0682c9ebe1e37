// Stand-in for the game (not the real Minecraft): a saved value (a compound, a list, or a plain value in a compound).
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
