// Stand-in for the game (not the real Minecraft): who asks for a block's shape (the stand-in's blocks do not ask).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
