// Stand-in for the game (not the real Minecraft): how much a cube grows (or, negative, shrinks) on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
