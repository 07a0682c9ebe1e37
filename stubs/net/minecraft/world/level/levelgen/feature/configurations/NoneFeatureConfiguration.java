// Stand-in for the game (not the real Minecraft): no settings. CODEC reads the settings from a placement (here: makes the one).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.function.Supplier;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
	public static final Supplier<NoneFeatureConfiguration> CODEC = () -> INSTANCE;
}
