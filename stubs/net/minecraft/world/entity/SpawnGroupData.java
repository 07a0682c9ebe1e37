// Stand-in for the game (not the real Minecraft): data shared by mobs spawned together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
