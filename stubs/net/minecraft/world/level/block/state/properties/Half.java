// Stand-in for the game (not the real Minecraft): the bottom or top half of a block space (stairs).
package net.minecraft.world.level.block.state.properties;

public enum Half {
	TOP, BOTTOM;

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
