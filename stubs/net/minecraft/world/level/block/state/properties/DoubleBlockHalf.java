// Stand-in for the game (not the real Minecraft): the lower or upper block of a two-block-high block.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
	LOWER, UPPER;

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
