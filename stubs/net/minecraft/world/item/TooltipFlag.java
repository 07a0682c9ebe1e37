// Stand-in for the game (not the real Minecraft): whether a tooltip shows the advanced lines.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean isAdvanced();
}
