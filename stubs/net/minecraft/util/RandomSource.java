// Stand-in for the game (not the real Minecraft): a source of random numbers; a java.util.Random, so it also serves hooks that take one.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	public RandomSource(long seed) {
		super(seed);
	}

	public static RandomSource create() {
		return new RandomSource(new Random().nextLong());
	}

	public static RandomSource create(long seed) {
		return new RandomSource(seed);
	}

	public static RandomSource m_216327_() {
		return create();
	}

	public int m_188503_(int bound) {
		return nextInt(bound);
	}

	public float m_188501_() {
		return nextFloat();
	}
}
