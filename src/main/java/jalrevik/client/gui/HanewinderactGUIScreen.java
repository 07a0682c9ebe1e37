/*
 * Client-side container screen for the menu's block position: each frame it draws a living entity
 * supplied by a procedure, turned toward the mouse, and it offers four buttons. Each button click
 * sends its index (0 to 3) and the position to the server and runs the same handler locally with
 * identical arguments. The buttons are also published in a static state map shared with the menu
 * class.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import jalrevik.HanewVillageModMod;
import jalrevik.network.HanewinderactGUIButtonMessage;
import jalrevik.procedures.HanewmodelcatcherProcedure;
import jalrevik.world.inventory.HanewinderactGUIMenu;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HanewinderactGUIScreen extends AbstractContainerScreen<HanewinderactGUIMenu> {
	/**
	 * Same map object as the menu's static field, so anything put here is visible through the menu
	 * class too, and every open screen writes to it.
	 */
	private final static HashMap<String, Object> guistate = HanewinderactGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HanewinderactGUIScreen(HanewinderactGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position, world and player are copied once from the menu, so the buttons and the entity
		// lookup always use the coordinates the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The procedure is re-run every frame; if it returns anything that is not a LivingEntity,
		// including null, nothing is drawn.
		if (HanewmodelcatcherProcedure.execute(world, x, y, z) instanceof LivingEntity livingEntity) {
			// Drawn 41 units left of and 41 below the screen origin at size 45; each angle is the
			// arctangent of the mouse offset divided by 40, so a mouse 40 units left of the draw
			// point gives atan(1) ≈ 0.785, minus 1.5, ≈ -0.715.
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_ - 41, this.f_97736_ + 41, 45, -1.5f + (float) Math.atan((this.f_97735_ - 41 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 9 - mouseY) / 40.0), livingEntity);
		}
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen through the local player instead of going through the default
		// key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	Button button_trade;
	Button button_chat;
	Button button_ride_me;
	Button button_give_gift;

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 identifies this action to the message handler; indices 1, 2 and 3 follow below.
		button_trade = Button.m_253074_(Component.m_237115_("gui.jalrevik.hanewinderact_gui.button_trade"), e -> {
			HanewVillageModMod.PACKET_HANDLER.sendToServer(new HanewinderactGUIButtonMessage(0, x, y, z));
			HanewinderactGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 109, this.f_97736_ - 75, 51, 20).m_253136_();
		// Keys follow the pattern "button:" plus the field name, and each re-init replaces the
		// previous button under the same key.
		guistate.put("button:button_trade", button_trade);
		this.m_142416_(button_trade);
		button_chat = Button.m_253074_(Component.m_237115_("gui.jalrevik.hanewinderact_gui.button_chat"), e -> {
			HanewVillageModMod.PACKET_HANDLER.sendToServer(new HanewinderactGUIButtonMessage(1, x, y, z));
			HanewinderactGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ - 50, 46, 20).m_253136_();
		guistate.put("button:button_chat", button_chat);
		this.m_142416_(button_chat);
		button_ride_me = Button.m_253074_(Component.m_237115_("gui.jalrevik.hanewinderact_gui.button_ride_me"), e -> {
			HanewVillageModMod.PACKET_HANDLER.sendToServer(new HanewinderactGUIButtonMessage(2, x, y, z));
			HanewinderactGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ - 24, 61, 20).m_253136_();
		guistate.put("button:button_ride_me", button_ride_me);
		this.m_142416_(button_ride_me);
		// Offsets are relative to the screen origin; the negative vertical offsets of the first
		// three buttons place them above it, stacked about 25 units apart.
		button_give_gift = Button.m_253074_(Component.m_237115_("gui.jalrevik.hanewinderact_gui.button_give_gift"), e -> {
			HanewVillageModMod.PACKET_HANDLER.sendToServer(new HanewinderactGUIButtonMessage(3, x, y, z));
			HanewinderactGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 99, this.f_97736_ + 4, 72, 20).m_253136_();
		guistate.put("button:button_give_gift", button_give_gift);
		this.m_142416_(button_give_gift);
	}
}
