// Stand-in for the game (not the real Minecraft): a stack of poses, each an offset and a scale (no rotation); nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	// each pose: offset x, y, z then scale x, y, z
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[] { 0, 0, 0, 1, 1, 1 });
	}

	public void pushPose() {
		poses.push(poses.peek().clone());
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		float[] p = poses.peek();
		p[0] += x * p[3];
		p[1] += y * p[4];
		p[2] += z * p[5];
	}

	public void m_252880_(float x, float y, float z) {
		translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		float[] p = poses.peek();
		p[3] *= x;
		p[4] *= y;
		p[5] *= z;
	}

	public void m_85841_(float x, float y, float z) {
		scale(x, y, z);
	}

	/** The pose in force: offset x, y, z and scale x, y, z. */
	public float[] last() {
		return poses.peek().clone();
	}
}
