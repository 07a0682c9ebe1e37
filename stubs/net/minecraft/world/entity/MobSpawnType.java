// Stand-in for the game (not the real Minecraft): why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	BREEDING, MOB_SUMMONED, COMMAND, SPAWN_EGG
}
