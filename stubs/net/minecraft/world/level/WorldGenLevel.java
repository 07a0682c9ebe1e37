// Stand-in for the game (not the real Minecraft): the level a feature places into.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface WorldGenLevel extends ServerLevelAccessor {
	default ServerLevel m_6018_() {
		return getLevel();
	}
}
