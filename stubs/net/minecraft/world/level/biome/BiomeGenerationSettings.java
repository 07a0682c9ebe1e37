// Stand-in for the game (not the real Minecraft): what a biome's generation places (only the empty set is used).
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
	public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings();
}
