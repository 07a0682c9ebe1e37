// Stand-in for the game (not the real Minecraft): a chat text. There is no lang file, so a translatable text reads as
// its key, followed by its arguments if any.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent empty() {
		return literal("");
	}

	static MutableComponent literal(String text) {
		return new TextComponent(text);
	}

	static MutableComponent m_237113_(String text) {
		return literal(text);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new TranslatableComponent(key, args);
	}

	static MutableComponent m_237115_(String key) {
		return translatable(key);
	}
}
