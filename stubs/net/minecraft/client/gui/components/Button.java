// Stand-in for the game (not the real Minecraft): a button with a label that runs its action when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress onPress;

	/**
	 * Takes no narration argument, unlike the game's constructor, which also takes one for screen
	 * readers.
	 */
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return builder(message, onPress);
	}

	public void onPress() {
		onPress.onPress(this);
	}

	/** The button's face is its label, which the frame already shows. */
	@Override
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width = 150, height = 20;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			return bounds(x, y, width, height);
		}

		/**
		 * Builds without the tooltip and narration that the game's builder also applies.
		 */
		public Button build() {
			return new Button(x, y, width, height, message, onPress);
		}

		public Button m_253136_() {
			return build();
		}
	}
}
