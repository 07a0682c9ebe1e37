// Stand-in for the game (not the real Minecraft): the fluid in a block space; the stand-in's world has no fluids.
package net.minecraft.world.level.material;

public class FluidState {
	public static final FluidState EMPTY = new FluidState();

	public boolean isEmpty() {
		return true;
	}
}
