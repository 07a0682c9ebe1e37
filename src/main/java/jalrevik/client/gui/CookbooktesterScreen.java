/*
 * Client screen for the cookbook menu that draws a book spread and per-page recipe icons from the
 * player's attached cook_book_page value, read fresh every frame. Three page procedures choose
 * which background textures appear. Two image buttons turn pages. Each button is drawn and acts
 * only while its detector procedure returns true. A click sends a CookbooktesterButtonMessage with
 * button id 0 or 1 and the menu position to the server, then runs the same handler locally.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.CookbooktesterButtonMessage;
import jalrevik.network.HanewVillageModModVariables;
import jalrevik.procedures.Cookbookpagedetector2Procedure;
import jalrevik.procedures.CookbookpagedetectorProcedure;
import jalrevik.procedures.Getcookbookpage2Procedure;
import jalrevik.procedures.Getcookbookpage3Procedure;
import jalrevik.procedures.GetcookbookpageProcedure;
import jalrevik.world.inventory.CookbooktesterMenu;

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

public class CookbooktesterScreen extends AbstractContainerScreen<CookbooktesterMenu> {
	/**
	 * Static map shared with the menu; init stores both buttons here under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = CookbooktesterMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_page_down_tx_original;
	ImageButton imagebutton_page_up_tx_original;

	public CookbooktesterScreen(CookbooktesterMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres leftPos and topPos from this 176x166 size, but the book textures
		// are drawn well outside it.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base class draws slots, labels and widgets, then tooltips on
		// top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The three checks are independent, so more than one texture can be drawn and later blits
		// cover earlier ones. A spread texture is 290 wide, from leftPos-65 to leftPos+225; the
		// 145-wide cover sits from leftPos+78 to leftPos+223 over its right half.
		if (Getcookbookpage2Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/cook_book_inside_tx2.png"), this.leftPos - 65, this.topPos - 11, 0, 0, 290, 181, 290, 181);
		if (GetcookbookpageProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/cook_book_cover_tx_v2.png"), this.leftPos + 78, this.topPos - 11, 0, 0, 145, 181, 145, 181);
		if (Getcookbookpage3Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/cook_book_inside_tx.png"), this.leftPos - 65, this.topPos - 11, 0, 0, 290, 181, 290, 181);
		// Each icon is a 16x16 texture at a fixed offset from leftPos/topPos. Pages 1 and 2 draw
		// different sets, and other values draw none.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page == 2) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_sandwich.png"), this.leftPos + 20, this.topPos + 26, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos - 9, this.topPos + 58, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos + 20, this.topPos + 58, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos + 50, this.topPos + 58, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/bread.png"), this.leftPos + 20, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos + 110, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/sugar.png"), this.leftPos + 140, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/egg.png"), this.leftPos + 140, this.topPos + 111, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_pie_tx.png"), this.leftPos + 140, this.topPos + 26, 0, 0, 16, 16, 16, 16);
		}
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page == 1) {
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/sb_item_trimmed_starberry.png"), this.leftPos + 140, this.topPos + 58, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/wheat.png"), this.leftPos + 140, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/milk_bucket.png"), this.leftPos + 110, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("minecraft:textures/item/egg.png"), this.leftPos + 170, this.topPos + 81, 0, 0, 16, 16, 16, 16);
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/item/starberry_cookie.png"), this.leftPos + 140, this.topPos + 26, 0, 0, 16, 16, 16, 16);
		}
		// Blending is turned off again so later rendering does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container here instead of going to the default key handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes the container and returns true to consume the key. Other keys go to
			// the default handling.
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
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page == 0) {
			// renderLabels runs with the pose already shifted to leftPos/topPos, so 100,16 is
			// relative to the GUI corner. The title and author show only on page 0.
			guiGraphics.drawString(this.font, Component.translatable("gui.jalrevik.cookbook,title").withStyle(ChatFormatting.YELLOW), 100, 16, -16777216);
			guiGraphics.drawString(this.font, Component.translatable("gui.jalrevik.cookbook,author").withStyle(ChatFormatting.YELLOW), 115, 26, -16777216);
		}
	}

	@Override
	public void onClose() {
		super.onClose();
	}

	@Override
	public void init() {
		super.init();
		// A 20x10 button left of the GUI. WidgetSprites gives the normal texture and the
		// hover/focus texture.
		imagebutton_page_down_tx_original = new ImageButton(this.leftPos + -75, this.topPos + 160, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_down_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_down_tx_hover.png")), e -> {
			// The guard repeats the render check because the hidden button stays in the widget
			// list and can still be clicked.
			if (CookbookpagedetectorProcedure.execute(entity)) {
				// The server gets id 0 with the position, and the handler also runs on this client
				// with the same arguments.
				PacketDistributor.SERVER.noArg().send(new CookbooktesterButtonMessage(0, x, y, z));
				CookbooktesterButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Skipping the blit hides the button while the detector is false, but it still
				// takes input.
				if (CookbookpagedetectorProcedure.execute(entity))
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_page_down_tx_original", imagebutton_page_down_tx_original);
		this.addRenderableWidget(imagebutton_page_down_tx_original);
		// Page-up button, mirroring page-down on the right side with id 1 and the second detector
		// procedure.
		imagebutton_page_up_tx_original = new ImageButton(this.leftPos + 231, this.topPos + 160, 20, 10, new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_up_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_up_tx_hover.png")), e -> {
			if (Cookbookpagedetector2Procedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new CookbooktesterButtonMessage(1, x, y, z));
				CookbooktesterButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Cookbookpagedetector2Procedure.execute(entity))
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, width, height, width, height);
			}
		};
		guistate.put("button:imagebutton_page_up_tx_original", imagebutton_page_up_tx_original);
		this.addRenderableWidget(imagebutton_page_up_tx_original);
	}
}
