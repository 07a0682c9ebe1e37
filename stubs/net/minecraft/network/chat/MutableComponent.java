// Stand-in for the game (not the real Minecraft): a text that can take styles.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
	/** Styles do not show in the stand-in's frames, which record only the text. */
	public MutableComponent withStyle(ChatFormatting format) {
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}
}
