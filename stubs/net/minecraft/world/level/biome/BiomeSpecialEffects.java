// Stand-in for the game (not the real Minecraft): a biome's colours.
package net.minecraft.world.level.biome;

/**
 * Unset colours stay 0 in this stub, where the game's builder throws instead.
 */
public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
	public static class Builder {
		private int fogColor, waterColor, waterFogColor, skyColor;

		public Builder fogColor(int color) {
			fogColor = color;
			return this;
		}

		public Builder waterColor(int color) {
			waterColor = color;
			return this;
		}

		public Builder waterFogColor(int color) {
			waterFogColor = color;
			return this;
		}

		public Builder skyColor(int color) {
			skyColor = color;
			return this;
		}

		public BiomeSpecialEffects build() {
			return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
		}
	}
}
