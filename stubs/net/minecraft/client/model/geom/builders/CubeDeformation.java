// Stand-in for the game (not the real Minecraft): how much a cube grows (or, negative, shrinks) on every side; only drawing uses it, and nothing is drawn.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
