/*
 * Draws a journal screen for a JournalbookMenu, where the background texture, text and page
 * buttons all follow the player's diary_page_list value from
 * HanewVillageModModVariables.PLAYER_VARIABLES. The constructor copies the world, position and
 * player from the menu, and init places two image buttons relative to leftPos and topPos. Each
 * frame, render draws the screen background, then the superclass draws renderBg, renderLabels and
 * the buttons. A button click sends a JournalbookButtonMessage to the server and runs the same
 * button handler on the client player.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.JournalbookButtonMessage;
import jalrevik.procedures.Getdiarybookpage2Procedure;
import jalrevik.procedures.Getdiarybookpage3Procedure;
import jalrevik.procedures.GetdiarybookpageProcedure;
import jalrevik.world.inventory.JournalbookMenu;

import java.util.HashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class JournalbookScreen extends AbstractContainerScreen<JournalbookMenu> {
	/**
	 * Static map shared with JournalbookMenu.guistate. init stores each button in it under a fixed
	 * string key, so a later init replaces the earlier entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = JournalbookMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. Both buttons send it unchanged in every
	 * JournalbookButtonMessage.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_page_down_tx_original;
	ImageButton imagebutton_page_up_tx_original;

	public JournalbookScreen(JournalbookMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes define the 176 by 166 frame that super.init centres to compute leftPos and
		// topPos. The journal textures are wider and are drawn partly outside it; for example, the
		// inside spread starts 66 pixels left of leftPos.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The screen background goes first so it sits under the menu, and the tooltip goes last so
		// it sits above the buttons and labels.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to white and turns on standard alpha blending so the PNG transparency
		// shows. Blending is turned off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The three procedure checks are independent, so more than one texture is drawn in a frame
		// if several return true. The two inside checks draw the same 290 by 181 spread at the
		// same spot, while the cover is a 145 by 181 image starting 78 pixels right of leftPos.
		if (Getdiarybookpage2Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/halfys_experiment_journal_inside_tx.png"), this.leftPos + -66, this.topPos + -11, 0, 0, 290,
					181, 290, 181);
		if (GetdiarybookpageProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/halfys_experiment_journal_cover_tx.png"), this.leftPos + 78, this.topPos + -11, 0, 0, 145,
					181, 145, 181);
		if (Getdiarybookpage3Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/halfys_experiment_journal_inside_tx.png"), this.leftPos + -66, this.topPos + -11, 0, 0, 290,
					181, 290, 181);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Closing through the player closes the open menu, not just the screen, and returning true
		// consumes the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. The page value is compared exactly
		// with 0.0 and 1.0, so any other value, such as 2.0, draws no text. At 0.0 the title,
		// subtitle and author land at x 105 to 125, over the area where the cover texture is
		// drawn.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 0.0) {
			guiGraphics.drawString(this.font, (Component.translatable("gui.jalrevik.experiment_journal.title")).withStyle(ChatFormatting.BLACK), 125, 26, -16777216, false);
			guiGraphics.drawString(this.font, (Component.translatable("gui.jalrevik.experiment_journal.title2")).withStyle(ChatFormatting.BLACK), 125, 36, -16777216, false);
			guiGraphics.drawString(this.font, (Component.translatable("gui.jalrevik.experiment_journal.auther")).withStyle(ChatFormatting.BLACK), 105, 80, -16777216, false);
		}
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 1.0) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P1L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("expariment_jounal.P2L15"), 96, 142, -16777216, false);
		}
	}

	@Override
	public void init() {
		// super.init must run first because it sets leftPos and topPos, which both buttons are
		// placed from. The buttons are 20 by 10 and sit 160 below topPos, one 75 left of leftPos
		// and one 231 right of it.
		super.init();
		this.imagebutton_page_down_tx_original = new ImageButton(this.leftPos + -75, this.topPos + 160, 20, 10,
				new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_down_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_down_tx_hover.png")), e -> {
					// The click handler repeats the visibility test, so while the page value is
					// below 1.0 the hidden button still takes clicks but does nothing. Otherwise
					// button id 0 and the position go to the server, and handleButtonAction runs
					// the same id on the client player.
					if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list >= 1.0) {
						PacketDistributor.SERVER.noArg().send(new JournalbookButtonMessage(0, x, y, z));
						JournalbookButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Drawing is skipped below 1.0, which hides the button. When shown, the hover
				// texture is chosen whenever the button is hovered or focused, and it is drawn at
				// the button's own 20 by 10 size.
				if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list >= 1.0) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_page_down_tx_original", imagebutton_page_down_tx_original);
		// Adding it as a renderable widget makes the superclass draw it and pass clicks to it.
		this.addRenderableWidget(imagebutton_page_down_tx_original);
		this.imagebutton_page_up_tx_original = new ImageButton(this.leftPos + 231, this.topPos + 160, 20, 10,
				new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_up_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_up_tx_hover.png")), e -> {
					// This button mirrors the back button with id 1 and the opposite bound. It
					// acts and shows only while the value is at most 2.0, so at 3.0 or above it is
					// hidden and ignored.
					if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list <= 2.0) {
						PacketDistributor.SERVER.noArg().send(new JournalbookButtonMessage(1, x, y, z));
						JournalbookButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list <= 2.0) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		guistate.put("button:imagebutton_page_up_tx_original", imagebutton_page_up_tx_original);
		this.addRenderableWidget(imagebutton_page_up_tx_original);
	}
}
