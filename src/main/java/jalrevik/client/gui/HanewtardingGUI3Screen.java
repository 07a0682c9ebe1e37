/*
 * Draws a 274x175 trading screen for a container menu and turns clicks on six image buttons into
 * numbered actions. The constructor copies the world, block position and player from the menu.
 * init builds the buttons and registers each in a static map shared with the menu class. Each
 * frame, renderBg draws the background and a pair of item icons chosen by the player's
 * looking_for_offering value, then renderLabels draws the counts. A button click sends its index
 * and position to the server and also runs the same handler on the client at once.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.HanewtardingGUI3ButtonMessage;
import jalrevik.world.inventory.HanewtardingGUI3Menu;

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

public class HanewtardingGUI3Screen extends AbstractContainerScreen<HanewtardingGUI3Menu> {

/**
 * Static, so every open instance of this screen and the menu class share one map; entries are
 * keyed by button name, so a later init replaces the earlier buttons rather than adding to the
 * map.
 */
private final static HashMap<String, Object> guistate = HanewtardingGUI3Menu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HanewtardingGUI3Screen(HanewtardingGUI3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player are taken from the menu so that button messages and handler calls
		// carry the same coordinates the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes must be set before init, because the base class derives leftPos and topPos
		// from them to centre the panel, for example (screenWidth - 274) / 2.
		this.imageWidth = 274;
		this.imageHeight = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("jalrevik:textures/screens/hanewtarding_gui_3.png");

	ImageButton button_trade_slot1;
	ImageButton button_trade_slot2;
	ImageButton button_trade_slot3;
	ImageButton button_trade_slot4;
	ImageButton button_trade_slot5;
	ImageButton button_trade_slot6;

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the background goes first, the base render then draws renderBg, slots,
		// widgets and renderLabels on top, and tooltips come last so nothing covers them.
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);

		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// parts of the textures blend with what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		RenderSystem.setShaderTexture(0, texture);
		// Texture size is passed equal to the drawn size, so the whole 274x175 image is drawn at
		// 1:1 with no scaling or cropping.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Two 28x20 frames, at panel offsets (189,44) and (190,20), are drawn on every frame
		// whatever the offering value.
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 189, this.topPos + 44, 0, 0, 28, 20, 28, 20);

		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 190, this.topPos + 20, 0, 0, 28, 20, 28, 20);

		// Values 1 to 6 each select one pair of 16x16 icons, one near x 136 and one near x 226;
		// any other value, including 0, draws no icons. Each check reads the player data again.
		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 1){

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/lily_of_the_valley.png"), this.leftPos + 137, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		// From value 2 on, the left icon is the same coin texture and only the right-hand icon
		// changes; value 1 instead shows a flower on the left and the coin on the right.
		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 2){


			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_record_night.png"), this.leftPos + 225, this.topPos + 21, 0, 0, 16, 16, 16, 16);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 3){

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_record_day.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 4){


			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/music_disc_pigstep.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);

		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 5){


			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/music_disc_otherside.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);

		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 6){

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/music_disc_wait.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);

		}
		// Blending is switched off again so the state set above does not leak into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes through the player so the container is closed as well, not just the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returns true to mark the key as handled, so the base class does not also process
			// Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void containerTick() {
		super.containerTick();
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics,int mouseX, int mouseY) {

		// Label coordinates are relative to the panel's top-left corner, because the base class
		// shifts the drawing origin to leftPos and topPos before calling renderLabels; color -1 is
		// opaque white.
		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 1){
			guiGraphics.drawString(this.font, Component.literal("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}

		// Every value from 1 to 6 draws the same two counts, "32" at (154,29) and "1" at (244,29);
		// only the icons in renderBg change between values, and any other value draws no text.
		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 2){
			guiGraphics.drawString(this.font, ("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 3){
			guiGraphics.drawString(this.font, ("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 4){
			guiGraphics.drawString(this.font, ("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 5){
			guiGraphics.drawString(this.font, ("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}

		if((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES) ).looking_for_offering == 6){
			guiGraphics.drawString(this.font, ("32"), 154, 29, -1);

			guiGraphics.drawString(this.font, ("1"), 244, 29, -1);
		}
	}

	@Override
	public void onClose() {
		super.onClose();
	}

	@Override
	public void init() {
		// The base init runs first so that leftPos and topPos are already set before the buttons
		// are placed from them.
		super.init();
		// Each button is 20x10 at panel x 10. The y offsets are 7, 34, 61, 92, 119 and 146, so the
		// steps are 27 except a 31 step between the third and fourth. Both sprite states use the
		// same texture, so hover and focus look the same.
		button_trade_slot1 = new ImageButton(this.leftPos + 10, this.topPos + 7, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_16.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_16.png")), e -> {
			// The server receives the index (0 here) with the block position; the direct call
			// after it applies the same action on the client without waiting for the server.
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(0, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				// Draws the chosen sprite as one whole image stretched to the widget's width and
				// height, instead of the base button rendering.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Stored under a fixed name so code that holds the shared map can find this button; init
		// may run again, for example on resize, and then overwrites the entry.
		guistate.put("trade_slot1", button_trade_slot1);
		this.addRenderableWidget(button_trade_slot1);

		button_trade_slot2 = new ImageButton(this.leftPos + 10, this.topPos + 34, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_17.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_17.png")), e -> {
			// Index 1 identifies the second button; indexes run 0 to 5 in the same top-to-bottom
			// order as the buttons.
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(1, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot2", button_trade_slot2);
		this.addRenderableWidget(button_trade_slot2);

		button_trade_slot3 = new ImageButton(this.leftPos + 10, this.topPos + 61, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_18.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_18.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(2, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot3", button_trade_slot3);
		this.addRenderableWidget(button_trade_slot3);

		button_trade_slot4 = new ImageButton(this.leftPos + 10, this.topPos + 92, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_19.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_19.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(3, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot4", button_trade_slot4);
		this.addRenderableWidget(button_trade_slot4);

		button_trade_slot5 = new ImageButton(this.leftPos + 10, this.topPos + 119, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_20.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_20.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(4, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot5", button_trade_slot5);
		this.addRenderableWidget(button_trade_slot5);

		// The sixth and last button, index 5, sits lowest at y 146, so its bottom edge is at 156
		// inside the 175-pixel panel.
		button_trade_slot6 = new ImageButton(this.leftPos + 10, this.topPos + 146, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_21.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_21.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI3ButtonMessage(5, x, y, z));
			HanewtardingGUI3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("trade_slot6", button_trade_slot6);
		this.addRenderableWidget(button_trade_slot6);
	}
}
