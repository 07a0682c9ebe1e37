// Stand-in for the game (not the real Minecraft): the mobs a biome spawns (only the empty set is used).
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
	public static final MobSpawnSettings EMPTY = new MobSpawnSettings();
}
