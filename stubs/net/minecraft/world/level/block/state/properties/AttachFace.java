// Stand-in for the game (not the real Minecraft): the face a button is fixed to.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
	FLOOR, WALL, CEILING;

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
