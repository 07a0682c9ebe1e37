// Stand-in for the game (not the real Minecraft): a named key binding; pressing it sets it down and counts a click
// that consumeClick takes. The mod overrides setDown under its other name; the readable entry calls it.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	/** Every registered mapping by name, in registration order. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private boolean isDown;
	private int clickCount;

	/** The console presses mappings by name, so the key and category are not kept. */
	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
	}

	/** The registered mapping with this name, or whose name ends in "." and this. */
	public static KeyMapping find(String name) {
		for (KeyMapping key : ALL.values())
			if (key.name.equals(name) || key.name.endsWith("." + name))
				return key;
		return null;
	}

	public String getName() {
		return name;
	}

	public void setDown(boolean down) {
		m_7249_(down);
	}

	public void m_7249_(boolean down) {
		if (down && !isDown)
			clickCount++;
		isDown = down;
	}

	/** Takes one counted click, if any. */
	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean m_90859_() {
		return consumeClick();
	}
}
