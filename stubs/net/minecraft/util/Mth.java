// Stand-in for the game (not the real Minecraft): small math helpers.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	public static float cos(float f) {
		return (float) Math.cos(f);
	}

	public static float m_14089_(float f) {
		return cos(f);
	}

	public static int floor(double d) {
		return (int) Math.floor(d);
	}

	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static int m_14045_(int value, int min, int max) {
		return clamp(value, min, max);
	}

	/** A random int from min to max, both included (min when max is not above it). */
	public static int m_14072_(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_14072_(random, min, max);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return nextInt(random, min, max);
	}
}
