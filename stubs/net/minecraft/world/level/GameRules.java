// Stand-in for the game (not the real Minecraft): the server's game rules (only the true/false ones the mod reads).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key RULE_SENDCOMMANDFEEDBACK = new Key("sendCommandFeedback", true);
	private final Map<Key, Boolean> values = new HashMap<>();

	public boolean getBoolean(Key key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	public void set(Key key, boolean value) {
		values.put(key, value);
	}

	public record Key(String id, boolean defaultValue) {
	}
}
