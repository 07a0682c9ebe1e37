// Stand-in for the game (not the real Minecraft): a text that can take styles.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
	private final List<ChatFormatting> styles = new ArrayList<>();

	public MutableComponent withStyle(ChatFormatting format) {
		styles.add(format);
		return this;
	}

	public List<ChatFormatting> getStyles() {
		return styles;
	}

	@Override
	public String toString() {
		return getString();
	}
}
