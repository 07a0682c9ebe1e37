// Stand-in for the game (not the real Minecraft): the level a feature places into.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
