// Stand-in for the game (not the real Minecraft): a screen with widgets. The host renders a frame into a recording
// GuiGraphics and presses buttons by name for the console. The mod overrides its hooks by either name: the readable
// entry calls the obfuscated one, whose base does the work.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	/** Twins: the mod reads either. */
	public Minecraft minecraft, f_96541_;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private GuiGraphics graphics;

	protected Screen(Component title) {
		this.title = title;
	}

	/** Opens the screen in a window of the given size: sets it up and lets it add its widgets. */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = this.f_96541_ = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		return addRenderableWidget(widget);
	}

	/** The frame being drawn, for the hooks that are handed only a PoseStack. */
	protected GuiGraphics graphics() {
		return graphics;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		this.graphics = graphics;
		m_86412_(graphics.pose(), mouseX, mouseY, partialTick);
	}

	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : renderables) {
			graphics.widget(widget, nameOf(widget));
			widget.render(graphics, mouseX, mouseY, partialTick);
		}
	}

	/** Dims the world behind the screen: nothing to record. */
	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		m_7333_(graphics.pose());
	}

	public void m_7333_(PoseStack pose) {
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return m_7933_(key, scanCode, modifiers);
	}

	/** Escape (256) closes the screen. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		m_7379_();
	}

	public void m_7379_() {
		minecraft.setScreen(null);
	}

	/** Called when the screen is replaced or closed. */
	public void removed() {
	}

	/** A client tick while the screen is open. */
	public void tick() {
	}

	/** The names other code knows the widgets by (a menu's guistate keys). */
	protected Map<String, Object> guistate() {
		return Map.of();
	}

	private String nameOf(AbstractWidget widget) {
		for (Map.Entry<String, Object> entry : guistate().entrySet())
			if (entry.getValue() == widget)
				return entry.getKey();
		return "#" + renderables.indexOf(widget);
	}

	/** Draws one frame into a recording GuiGraphics and returns what it drew. */
	public List<String> renderFrame() {
		GuiGraphics frame = new GuiGraphics();
		GuiGraphics.current = frame;
		try {
			frame.lines().add("screen " + getClass().getSimpleName() + " \"" + title.getString() + "\"");
			this.graphics = frame;
			render(frame, 0, 0, 0f);
		} finally {
			GuiGraphics.current = null;
		}
		return frame.lines();
	}

	/**
	 * Presses the button known by this guistate name (with or without its "button:" prefix) or label; false when there is
	 * none, or it is hidden or inactive.
	 */
	public boolean click(String name) {
		for (AbstractWidget widget : renderables) {
			String key = nameOf(widget);
			boolean named = key.equals(name) || key.equals("button:" + name) || key.equals("button:button_" + name) || widget.getMessage().getString().equals(name);
			if (named && widget instanceof Button button && button.isActive()) {
				Minecraft.runAsClient(button::onPress);
				return true;
			}
		}
		return false;
	}
}
