// Stand-in for the game (not the real Minecraft): leaves: a block the no-leaves heightmap does not count (the stand-in's
// leaves do not decay).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
	public LeavesBlock(Properties properties) {
		super(properties);
	}
}
