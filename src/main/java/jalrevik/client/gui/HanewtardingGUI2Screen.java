/*
 * Client screen for a trading menu: it draws a fixed background and two frame images, then picks a
 * pair of item icons and count labels from the player's looking_for_offering value. Six image
 * buttons run down the left edge. Each button sends a message with its index (0 to 5) and the
 * menu's x, y, z to the server, and also runs the same handler on the client. World, position and
 * player are read from the menu when the screen is built. Each init stores the buttons in the
 * guistate map shared with the menu.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.HanewtardingGUI2ButtonMessage;
import jalrevik.world.inventory.HanewtardingGUI2Menu;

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

public class HanewtardingGUI2Screen extends AbstractContainerScreen<HanewtardingGUI2Menu> {
	/**
	 * Same map object as the menu's static field, so buttons put here can be looked up through
	 * HanewtardingGUI2Menu.guistate; each init overwrites the previous entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = HanewtardingGUI2Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on every init, so these always refer to the buttons from the latest layout.
	 */
	ImageButton trade_slot1;
	ImageButton trade_slot2;
	ImageButton trade_slot3;
	ImageButton trade_slot4;
	ImageButton trade_slot5;
	ImageButton trade_slot6;

	public HanewtardingGUI2Screen(HanewtardingGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so that AbstractContainerScreen centres a 274x175 panel when it computes
		// leftPos and topPos in init; for example, a 427-wide scaled window gives leftPos = (427 -
		// 274) / 2 = 76.
		this.imageWidth = 274;
		this.imageHeight = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("jalrevik:textures/screens/hanewtarding_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then super.render draws renderBg, slots and widgets, and the tooltip
		// last so it sits on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so textures are not coloured by earlier draws; blending
		// is on for transparent pixels and is switched off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderTexture(0, texture);
		// Region size equals texture size with uv 0,0, so the whole image is drawn once at 1:1
		// scale.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// Both frame images are drawn regardless of the offering value.
		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 189, this.topPos + 44, 0, 0, 28, 20, 28, 20);

		guiGraphics.blit(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_1.png"), this.leftPos + 190, this.topPos + 20, 0, 0, 28, 20, 28, 20);

		// Exact comparison against whole numbers: a value outside 1 to 6, or a fractional one,
		// matches no branch and draws no icons. The player data is fetched again for each branch
		// on every frame. Left icons sit near x 136 and right icons near x 226, which match the
		// label positions in renderLabels.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 1.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberryseed_tx.png"), this.leftPos + 137, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 2.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/potato_original.png"), this.leftPos + 225, this.topPos + 21, 0, 0, 16, 16, 16, 16);
		}

		// Values 2 to 5 all draw the coin on the left and a different item on the right.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 3.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 21, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_carrot.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 4.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/honey_bottle.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 5.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/hanew_coin.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/honeycomb.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		// The draw order is swapped here, but positions still put the trimmed starberry on the
		// left and the pie on the right.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 6.0) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/original_pumpkin_pie.png"), this.leftPos + 226, this.topPos + 20, 0, 0, 16, 16, 16, 16);

			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos + 136, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		}

		RenderSystem.disableBlend();
	}

	/**
	 * Escape calls closeContainer on the local player instead of only closing the screen, and
	 * returning true stops super from handling the key again; every other key falls through to the
	 * default container handling.
	 */
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void containerTick() {
		// Only delegates, so per-tick container behaviour is the default.
		super.containerTick();
	}

	/**
	 * Coordinates here are relative to leftPos and topPos. Super is not called, so the default
	 * title and inventory labels are not drawn. Colour -1 is 0xFFFFFFFF, opaque white. Labels at x
	 * 154 and 244 sit just right of the 16-pixel icons drawn near 136 and 226. For value 1, "32"
	 * appears beside the starberry seed and "1" beside the coin.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 1.0) {
			guiGraphics.drawString(this.font, Component.literal("32"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("1"), 244, 29, -1);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 2.0) {
			guiGraphics.drawString(this.font, Component.literal("1"), 154, 29, -1);
			guiGraphics.drawString(this.font, Component.literal("3"), 244, 29, -1);
		}

		// The String overload renders the same text as the Component.literal form used above.
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 3.0) {
			guiGraphics.drawString(this.font, "1", 154, 29, -1);
			guiGraphics.drawString(this.font, "3", 244, 29, -1);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 4.0) {
			guiGraphics.drawString(this.font, "3", 154, 29, -1);
			guiGraphics.drawString(this.font, "1", 244, 29, -1);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 5.0) {
			guiGraphics.drawString(this.font, "3", 154, 29, -1);
			guiGraphics.drawString(this.font, "1", 244, 29, -1);
		}

		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).looking_for_offering == 6.0) {
			guiGraphics.drawString(this.font, "5", 154, 29, -1);
			guiGraphics.drawString(this.font, "1", 244, 29, -1);
		}
	}

	/**
	 * Only delegates to the default close behaviour.
	 */
	@Override
	public void onClose() {
		super.onClose();
	}

	@Override
	public void init() {
		// Must come first, because super.init computes leftPos and topPos, which every button
		// position below depends on.
		super.init();
		// Each button is 20x10 at leftPos + 10. Their top offsets are 7, 34, 61, 92, 119 and 146.
		// Because both sprites are the same file, hovering does not change the look. A click sends
		// index 0 with the position to the server, then calls handleButtonAction on the client
		// with the same arguments so the local side reacts without waiting.
		trade_slot1 = new ImageButton(this.leftPos + 10, this.topPos + 7, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_10.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_10.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(0, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Treats the location as a plain texture file and draws it whole at the button's size,
			// instead of looking it up in the GUI sprite atlas as ImageButton normally does.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registered in the shared map, then added as a renderable widget so that it is drawn and
		// receives clicks.
		guistate.put("trade_slot1", trade_slot1);
		this.addRenderableWidget(trade_slot1);
		// Same pattern as the first button, with index 1 and a different texture.
		trade_slot2 = new ImageButton(this.leftPos + 10, this.topPos + 34, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_11.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_11.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(1, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot2", trade_slot2);
		this.addRenderableWidget(trade_slot2);
		// Index 2; the gap to the next button is 31 pixels, unlike the 27-pixel steps elsewhere.
		trade_slot3 = new ImageButton(this.leftPos + 10, this.topPos + 61, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_12.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_12.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(2, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot3", trade_slot3);
		this.addRenderableWidget(trade_slot3);
		// Index 3.
		trade_slot4 = new ImageButton(this.leftPos + 10, this.topPos + 92, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_13.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_13.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(3, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot4", trade_slot4);
		this.addRenderableWidget(trade_slot4);
		// Index 4.
		trade_slot5 = new ImageButton(this.leftPos + 10, this.topPos + 119, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_14.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_14.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(4, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("trade_slot5", trade_slot5);
		this.addRenderableWidget(trade_slot5);
		// Index 5, the last button; its bottom edge at topPos + 156 stays inside the 175-pixel
		// panel.
		trade_slot6 = new ImageButton(this.leftPos + 10, this.topPos + 146, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_15.png"), new ResourceLocation("jalrevik:textures/hanew_trade_gui_tx_15.png")), e -> {
			PacketDistributor.SERVER.noArg().send(new HanewtardingGUI2ButtonMessage(5, x, y, z));
			HanewtardingGUI2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// The key strings "trade_slot1" to "trade_slot6" are the lookup names for these buttons in
		// guistate.
		guistate.put("trade_slot6", trade_slot6);
		this.addRenderableWidget(trade_slot6);
	}
}
