// Stand-in for the game (not the real Minecraft): a translated text; with no lang file it reads as its key and arguments.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
	private final String key;
	private final Object[] args;

	public TranslatableComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
		return text.toString();
	}
}
