// Stand-in for the game (not the real Minecraft): a level's saved data: its time and the server's game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private static final GameRules GAME_RULES = new GameRules();
	private long gameTime, dayTime;

	public GameRules getGameRules() {
		return GAME_RULES;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** One tick passes. */
	public void tick() {
		gameTime++;
		dayTime++;
	}
}
