// Stand-in for the game (not the real Minecraft): where a slab sits in its block space.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE;

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
