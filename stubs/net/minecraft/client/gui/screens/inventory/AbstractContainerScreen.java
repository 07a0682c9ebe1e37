// Stand-in for the game (not the real Minecraft): the screen of a client menu: a panel centred in the window, its
// background, widgets, slot items and labels. The panel's size and corner are fields the mod sets and reads under
// either name; the twins are made equal when the screen is set up.
package net.minecraft.client.gui.screens.inventory;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	private static final int WIDTH = 176, HEIGHT = 166;
	protected final T menu;
	protected int imageWidth = WIDTH, imageHeight = HEIGHT, leftPos, topPos;
	protected int f_97726_ = WIDTH, f_97727_ = HEIGHT, f_97735_, f_97736_;
	protected int titleLabelX = 8, titleLabelY = 6;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	@Override
	public T getMenu() {
		return menu;
	}

	/** Centres the panel; a size the screen set under either name wins over the default. */
	@Override
	protected void m_7856_() {
		imageWidth = f_97726_ = imageWidth != WIDTH ? imageWidth : f_97726_;
		imageHeight = f_97727_ = imageHeight != HEIGHT ? imageHeight : f_97727_;
		leftPos = f_97735_ = (width - imageWidth) / 2;
		topPos = f_97736_ = (height - imageHeight) / 2;
	}

	@Override
	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		GuiGraphics graphics = graphics();
		renderBg(graphics, partialTick, mouseX, mouseY);
		super.m_86412_(pose, mouseX, mouseY, partialTick);
		graphics.setOrigin(leftPos, topPos);
		for (Slot slot : menu.slots)
			if (slot.hasItem())
				graphics.renderItem(slot.getItem(), slot.x, slot.y);
		renderLabels(graphics, mouseX, mouseY);
		graphics.setOrigin(0, 0);
	}

	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		m_7286_(graphics.pose(), partialTick, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY) {
	}

	/** Label coordinates count from the panel's corner. */
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		m_7027_(graphics.pose(), mouseX, mouseY);
	}

	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		graphics().drawString(font, title, titleLabelX, titleLabelY, 0x404040, false);
	}

	protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
		m_7025_(graphics.pose(), mouseX, mouseY);
	}

	/** No mouse hovers a slot in the stand-in, so there is no tooltip. */
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
	}

	@Override
	public void tick() {
		containerTick();
	}

	public void containerTick() {
		m_181908_();
	}

	public void m_181908_() {
	}

	/** Escape closes the menu through the player, as in the game. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			minecraft.player.closeContainer();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_7379_() {
		minecraft.player.closeContainer();
		super.m_7379_();
	}

	@Override
	public void removed() {
		menu.removed(minecraft.player);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Map<String, Object> guistate() {
		try {
			var field = menu.getClass().getDeclaredField("guistate");
			field.setAccessible(true);
			return (Map<String, Object>) field.get(null);
		} catch (ReflectiveOperationException | ClassCastException e) {
			return new HashMap<>();
		}
	}
}
