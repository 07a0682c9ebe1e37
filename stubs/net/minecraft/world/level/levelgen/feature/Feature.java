// Stand-in for the game (not the real Minecraft): something placed into the world at a point (plants, structures, mobs).
package net.minecraft.world.level.levelgen.feature;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final Supplier<FC> codec;

	/** The codec gives the settings the feature is placed with. */
	public Feature(Supplier<FC> codec) {
		this.codec = codec;
	}

	/** Places the feature (the host's entry point); true when something was placed. */
	public boolean place(FeaturePlaceContext<FC> context) {
		return m_142674_(context);
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

	/** Places the feature at a point with the settings its codec gives and the level's random (the game's /place feature). */
	public boolean placeWithoutConfig(WorldGenLevel level, BlockPos origin) {
		return place(new FeaturePlaceContext<>(level, level.getLevel().getRandom(), origin, codec.get()));
	}
}
