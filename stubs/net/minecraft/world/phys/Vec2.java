// Stand-in for the game (not the real Minecraft): a pair of floats (a rotation: x the pitch, y the yaw).
package net.minecraft.world.phys;

public class Vec2 {
	public final float x, y;

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
