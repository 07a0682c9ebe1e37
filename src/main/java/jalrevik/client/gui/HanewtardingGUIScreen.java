/*
 * Draws a trading screen over the container menu and adds six clickable image buttons down its
 * left edge. Which item icons and count labels appear is chosen each frame from the player's
 * looking_for_offering value, 1.0 through 6.0. Each button click sends a
 * HanewtardingGUIButtonMessage with its index (0 to 5) and the menu's x, y, z to the server, then
 * runs handleButtonAction locally with the same arguments. The buttons are also stored in the
 * guistate map shared with HanewtardingGUIMenu. Any other offering value shows only the background
 * and the two fixed frames.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.HanewtardingGUIButtonMessage;
import jalrevik.world.inventory.HanewtardingGUIMenu;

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

public class HanewtardingGUIScreen extends AbstractContainerScreen<HanewtardingGUIMenu> {
	/**
	 * This is the same static map object as HanewtardingGUIMenu.guistate, so entries put here by
	 * init are visible from the menu side; each later init replaces the entries under the same
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = HanewtardingGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only passed on in button messages and local
	 * button actions.
	 */
	private final int x, y, z;
	/**
	 * The player whose attached PLAYER_VARIABLES data decides what renderBg and renderLabels draw;
	 * it is re-read every frame, so a changed offering shows without reopening the screen.
	 */
	private final Player entity;
	ImageButton trade_slot1;
	ImageButton trade_slot2;
	ImageButton trade_slot3;
	ImageButton trade_slot4;
	ImageButton trade_slot5;
	ImageButton trade_slot6;
	/**
	 * Single-string form of ResourceLocation, split at the colon into namespace and path.
	 */
	private static final ResourceLocation texture = new ResourceLocation("jalrevik:textures/screens/hanewtarding_gui.png");

	public HanewtardingGUIScreen(HanewtardingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so that the leftPos and topPos computed in init centre a 274 by 175
		// panel; for example, a screen 427 wide gives leftPos (427 - 274) / 2 = 76.
		this.imageWidth = 274;
		this.imageHeight = 175;
	}

	@Override
	public void render(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics,mouseX, mouseY, partialTicks);
		super.render(guiGraphics,mouseX, mouseY, partialTicks);
		// The tooltip is drawn after everything else so it appears on top.
		this.renderTooltip(guiGraphics,mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics,float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the texture is drawn in its own colours; blending
		// lets transparent pixels show what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		// Source size equals the drawn size, so the whole texture is drawn one to one at the
		// panel's top-left corner.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// These two 28 by 20 frames are drawn whatever the offering value is.
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 189, this.topPos + 44, 0, 0, 28, 20,28,20);
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 190, this.topPos + 20, 0, 0, 28, 20,28,20);

		// Each branch compares the double exactly with a whole number, so at most one branch
		// draws. The left icon sits near x 136 and the right near x 226; case 4 also draws a
		// middle icon at 163.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 1.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/sb_item_gui.png"), this.leftPos + 137, this.topPos + 21, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16,16,16);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 2.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_cake_item_tx_v3.png"), this.leftPos + 225, this.topPos + 21, 0, 0, 16, 16,16,16);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 3.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/paint_icon.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16,16,16);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 4.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_cake_item_tx_v3.png"), this.leftPos + 163, this.topPos + 20, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_cake.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16,16,16);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 5.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_emerald_texture.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16,16,16);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 6.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_nametag_texture.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16,16,16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16,16,16);
		}

		// Turns blending off again so later drawing is not affected by the state set at the top.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container directly and returns true, so the default handling never
		// sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		} else {
			return super.keyPressed(key, scanCode, modifiers);
		}
	}

	@Override
	public void containerTick() {
		// Only delegates; the display needs no per-tick work because it re-reads player data while
		// drawing.
		super.containerTick();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics,int mouseX, int mouseY) {

		// Coordinates here are relative to the panel, because labels are drawn after translating
		// by leftPos and topPos. Each count sits just right of its 16-pixel icon: 136 + 16 = 152
		// before the label at 154, 226 + 16 = 242 before 244, and in case 4, 163 + 16 = 179 before
		// 181. Colour -1 is 0xFFFFFFFF, opaque white.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 1.0) {
			guiGraphics.drawString(this.font, Component.literal("15"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 2.0) {
			guiGraphics.drawString(this.font, Component.literal("4"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 3.0) {
			guiGraphics.drawString(this.font, Component.literal("1"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 4.0) {
			guiGraphics.drawString(this.font, Component.literal("1"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 181, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 5.0) {
			guiGraphics.drawString(this.font, Component.literal("7"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering == 6.0) {
			guiGraphics.drawString(this.font, Component.literal("9"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

	}

	@Override
	public void onClose() {
		// Only delegates to the default close handling.
		super.onClose();

	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		// Button index 0, 20 by 10, at panel offset (10, 7). Both sprite slots use the same
		// texture, so hovering does not change its look. The click first sends the message to the
		// server and then applies the same action on the client.
		this.trade_slot1 = new ImageButton(this.leftPos + 10, this.topPos + 7, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_4.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_4.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(0, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				// Draws the chosen texture as a whole image stretched to the button's 20 by 10
				// size, not as an atlas sprite.
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under a fixed key so code holding the shared map can reach the button.
		// addRenderableWidget is what makes the button drawn and clickable.
		guistate.put("trade_slot1", trade_slot1);
		this.addRenderableWidget(trade_slot1);
		// Index 1, at panel y 34, 27 pixels below the first button.
		this.trade_slot2 = new ImageButton(this.leftPos + 10, this.topPos + 34, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_5.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_5.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(1, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot2", trade_slot2);
		this.addRenderableWidget(trade_slot2);
		// Index 2, at panel y 61.
		this.trade_slot3 = new ImageButton(this.leftPos + 10, this.topPos + 61, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_6.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_6.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(2, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot3", trade_slot3);
		this.addRenderableWidget(trade_slot3);
		// Index 3, at panel y 92, 31 pixels below the previous button rather than 27.
		this.trade_slot4 = new ImageButton(this.leftPos + 10, this.topPos + 92, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_7.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_7.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(3, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot4", trade_slot4);
		this.addRenderableWidget(trade_slot4);
		// Index 4, at panel y 119.
		this.trade_slot5 = new ImageButton(this.leftPos + 10, this.topPos + 119, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_8.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_8.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(4, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot5", trade_slot5);
		this.addRenderableWidget(trade_slot5);
		// Index 5, at panel y 146; its bottom edge at 156 stays inside the 175-pixel panel height.
		this.trade_slot6 = new ImageButton(this.leftPos + 10, this.topPos + 146, 20, 10,new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_9.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_9.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUIButtonMessage(5, x, y, z));
			HanewtardingGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics,int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Last entry in the map; the six keys trade_slot1 to trade_slot6 match button indexes 0 to
		// 5.
		guistate.put("trade_slot6", trade_slot6);
		this.addRenderableWidget(trade_slot6);
	}
}
