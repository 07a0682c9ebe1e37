// Stand-in for the game (not the real Minecraft): a biome's climate and looks (the stand-in's flat world does not use them).
package net.minecraft.world.level.biome;

public record Biome(Precipitation precipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects) {
	public enum Precipitation {
		NONE, RAIN, SNOW
	}

	public static class BiomeBuilder {
		private Precipitation precipitation = Precipitation.NONE;
		private float temperature, downfall;
		private BiomeSpecialEffects specialEffects;

		public BiomeBuilder precipitation(Precipitation precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public BiomeBuilder temperature(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public BiomeBuilder downfall(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public BiomeBuilder specialEffects(BiomeSpecialEffects effects) {
			this.specialEffects = effects;
			return this;
		}

		/** Which mobs spawn in the biome; the stand-in spawns none by itself, so this is not kept. */
		public BiomeBuilder mobSpawnSettings(MobSpawnSettings settings) {
			return this;
		}

		/** What the biome's terrain generation places; the stand-in generates no terrain, so this is not kept. */
		public BiomeBuilder generationSettings(BiomeGenerationSettings settings) {
			return this;
		}

		public Biome build() {
			return new Biome(precipitation, temperature, downfall, specialEffects);
		}
	}
}
