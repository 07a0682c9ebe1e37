// Stand-in for the game (not the real Minecraft): how path finding sees a block.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	OPEN, WALKABLE, BLOCKED
}
