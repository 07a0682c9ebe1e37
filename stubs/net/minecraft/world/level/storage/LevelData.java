// Stand-in for the game (not the real Minecraft): a level's saved data: its game time and the server's game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private static final GameRules GAME_RULES = new GameRules();
	private long gameTime;

	public GameRules getGameRules() {
		return GAME_RULES;
	}

	public long getGameTime() {
		return gameTime;
	}

	/** One tick passes. */
	public void tick() {
		gameTime++;
	}
}
