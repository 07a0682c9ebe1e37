/*
 * Draws a container screen for a six-offer trading view and sends offer-button clicks to the
 * server. Six image buttons down the left edge each send a button message carrying their index (0
 * to 5) and the menu's x, y, z, and also run the same handler locally. renderBg and renderLabels
 * read looking_for_offering from the player's attached variables on every frame; values 1.0 to 6.0
 * pick which cost and reward icons and quantity labels appear, and any other value shows none.
 * Buttons are also stored in guistate, a static map held by the menu class.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.HanewtradingGUI4ButtonMessage;
import jalrevik.world.inventory.HanewtradingGUI4Menu;

import java.util.HashMap;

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

public class HanewtradingGUI4Screen extends AbstractContainerScreen<HanewtradingGUI4Menu> {
	/**
	 * Refers to the menu's static map object, so buttons put here in init can be looked up through
	 * the menu's map; the keys are fixed, so a later init replaces earlier entries.
	 */
	private final static HashMap<String, Object> guistate = HanewtradingGUI4Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton trade_slot1;
	ImageButton trade_slot2;
	ImageButton trade_slot3;
	ImageButton trade_slot4;
	ImageButton trade_slot5;
	ImageButton trade_slot6;

	private static final ResourceLocation texture = new ResourceLocation("jalrevik:textures/screens/hanewtrading_gui_4.png");

	public HanewtradingGUI4Screen(HanewtradingGUI4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres on these in init, with leftPos = (width - 274) / 2; for
		// a 480-wide window that gives 103.
		this.imageWidth = 274;
		this.imageHeight = 175;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render runs renderBg, the widgets and renderLabels, so the tooltip is drawn last
		// and stays on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		// The source size passed equals the drawn size, so the whole image is drawn once at 274 by
		// 175 with no tiling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Two 28 by 20 tiles are drawn whatever offer is selected.
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 189, this.topPos + 44, 0, 0, 28, 20, 28, 20);
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 190, this.topPos + 20, 0, 0, 28, 20, 28, 20);
		// cost and reward icons of the currently selected offer
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 1.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/sb_item_gui.png"), this.leftPos + 137, this.topPos + 21, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}
		// Each branch compares the double exactly and the ifs are independent, but the values
		// differ, so at most one branch draws for a given value.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 2.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_cake_item_tx_v3.png"), this.leftPos + 225, this.topPos + 21, 0, 0, 16, 16, 16, 16);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 3.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/paint_icon.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}
		// Offer 4 has two cost icons, at x 136 and 163, plus the reward at 226.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 4.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_cake_item_tx_v3.png"), this.leftPos + 163, this.topPos + 20, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_cake.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 5.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_emerald_texture.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 6.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_nametag_texture.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}
		// Restores blending to off so later rendering is not blended by this screen's state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closes through the client player instead of onClose, and returning true keeps the
			// key from reaching the default handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void containerTick() {
		// Adds nothing beyond the superclass tick.
		super.containerTick();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos, and each count at x 154 or 244 sits
		// 18 pixels right of the icon at 136 or 226, just past its 16-pixel width. Colour -1 is
		// 0xFFFFFFFF, opaque white. No super call is made, so the default title and inventory
		// labels are not drawn.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 1.0) {
			guiGraphics.drawString(this.font, Component.literal("15"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 2.0) {
			guiGraphics.drawString(this.font, Component.literal("4"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 3.0) {
			guiGraphics.drawString(this.font, Component.literal("1"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 4.0) {
			guiGraphics.drawString(this.font, Component.literal("1"), 154, 29, -1);
			// Matches offer 4's second cost icon at x 163, again 18 pixels to its right.
			guiGraphics.drawString(this.font, Component.literal("1"), 181, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 5.0) {
			guiGraphics.drawString(this.font, Component.literal("7"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 6.0) {
			guiGraphics.drawString(this.font, Component.literal("9"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}
	}

	@Override
	public void onClose() {
		// Adds nothing beyond the superclass close.
		super.onClose();
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so the buttons below must be created after it to get
		// their positions.
		super.init();
		// Each button is 20 by 10 at x offset 10, and both sprite slots name the same image, so
		// hovering does not change its look. A click sends the index to the server and then runs
		// handleButtonAction on this side with the same index and position.
		trade_slot1 = new ImageButton(this.leftPos + 10, this.topPos + 7, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_22.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_22.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(0, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Picks the sprite for the current active and hover state and stretches it over
				// the whole button area.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// The key name is fixed per button, so reopening or resizing the screen overwrites the
		// previous widget under it.
		guistate.put("trade_slot1", trade_slot1);
		addRenderableWidget(trade_slot1);
		// Index 1, 27 pixels below the first button.
		trade_slot2 = new ImageButton(this.leftPos + 10, this.topPos + 34, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_15.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_15.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(1, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot2", trade_slot2);
		addRenderableWidget(trade_slot2);
		// Index 2, again 27 pixels lower.
		trade_slot3 = new ImageButton(this.leftPos + 10, this.topPos + 61, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_8.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_8.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(2, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot3", trade_slot3);
		addRenderableWidget(trade_slot3);
		// Index 3, 31 pixels below the third button rather than 27.
		trade_slot4 = new ImageButton(this.leftPos + 10, this.topPos + 92, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_13.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_13.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(3, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot4", trade_slot4);
		addRenderableWidget(trade_slot4);
		// Index 4, 27 pixels below the fourth.
		trade_slot5 = new ImageButton(this.leftPos + 10, this.topPos + 119, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_14.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_14.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(4, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot5", trade_slot5);
		addRenderableWidget(trade_slot5);
		// Index 5, the last button, at 146, whose 10-pixel height ends at 156, inside the
		// 175-pixel background.
		trade_slot6 = new ImageButton(this.leftPos + 10, this.topPos + 146, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_7.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_7.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtradingGUI4ButtonMessage(5, x, y, z));
			HanewtradingGUI4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot6", trade_slot6);
		// All six buttons are now registered, so they render and receive clicks.
		addRenderableWidget(trade_slot6);
	}
}
