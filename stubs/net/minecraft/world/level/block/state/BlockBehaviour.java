// Stand-in for the game (not the real Minecraft): what every block has from its properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** Whether entities bump into it (and it counts as ground). */
	public boolean hasCollision() {
		return properties.hasCollision;
	}

	public boolean canOcclude() {
		return properties.canOcclude;
	}

	public boolean isRandomlyTicking(BlockState state) {
		return properties.isRandomlyTicking;
	}

	public SoundType getSoundType(BlockState state) {
		return properties.soundType;
	}

	public int getLightEmission(BlockState state) {
		return properties.lightEmission.applyAsInt(state);
	}

	/** How a block's model is shifted inside its space (some plants are shifted at random). */
	public enum OffsetType {
		NONE, XZ, XYZ
	}

	@FunctionalInterface
	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}

	public static class Properties {
		boolean hasCollision = true, canOcclude = true, isRandomlyTicking;
		ToIntFunction<BlockState> lightEmission = state -> 0;
		SoundType soundType = SoundType.STONE;

		public static Properties of() {
			return new Properties();
		}

		public static Properties m_60939_(Material material) {
			return of();
		}

		public static Properties m_60944_(Material material, MaterialColor color) {
			return of();
		}

		/** The sounds of placing the block (the only block sound the stand-in plays). */
		public Properties sound(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public Properties m_60918_(SoundType soundType) {
			return sound(soundType);
		}

		/** Time to break (-1: unbreakable) and resistance to explosions; the stand-in has no breaking or explosions, so not kept. */
		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties instabreak() {
			return strength(0);
		}

		public Properties m_60966_() {
			return instabreak();
		}

		/** Entities walk through it, and it does not count as ground. */
		public Properties noCollission() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public Properties m_60910_() {
			return noCollission();
		}

		/** Light and the sight of neighbouring faces pass it. */
		public Properties noOcclusion() {
			this.canOcclude = false;
			return this;
		}

		public Properties randomTicks() {
			this.isRandomlyTicking = true;
			return this;
		}

		public Properties m_60977_() {
			return randomTicks();
		}

		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			return lightLevel(lightEmission);
		}

		/** Whether redstone power passes through the block; the stand-in has no redstone wiring, so this is not kept. */
		public Properties isRedstoneConductor(StatePredicate predicate) {
			return this;
		}
	}
}
