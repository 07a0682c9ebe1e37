// Stand-in for the game (not the real Minecraft): the server's game rules (only the true/false ones the mod reads, at their defaults).
package net.minecraft.world.level;

public class GameRules {
	public static final Key RULE_SENDCOMMANDFEEDBACK = new Key("sendCommandFeedback", true);

	public boolean getBoolean(Key key) {
		return key.defaultValue;
	}

	public record Key(String id, boolean defaultValue) {
	}
}
