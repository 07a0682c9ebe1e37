/*
 * Client-side screen that shows a paged diary. Each frame it reads the player's diary_page_list
 * value and several boolean procedures, and uses them to choose which background textures and
 * which block of translated text lines to draw. The menu supplies the player and the block
 * position. This class does not write diary_page_list itself. Page turning goes through the two
 * image buttons built in init: when their procedure allows, a button sends a
 * Diarybook1ButtonMessage with id 0 or 1 to the server and also runs the same handler on the
 * client with the same arguments. Both buttons are stored in the static guistate map shared with
 * Diarybook1Menu.
 */
package jalrevik.client.gui;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.systems.RenderSystem;

import jalrevik.network.Diarybook1ButtonMessage;
import jalrevik.network.HanewVillageModModVariables;
import jalrevik.procedures.Getdiarybookpage2Procedure;
import jalrevik.procedures.Getdiarybookpage3Procedure;
import jalrevik.procedures.Getdiarybookpage4Procedure;
import jalrevik.procedures.GetdiarybookpageProcedure;
import jalrevik.procedures.Getdiarypage5Procedure;
import jalrevik.world.inventory.Diarybook1Menu;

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

/**
 * Container screen with a nominal 176 by 166 panel. The textures, text and buttons it draws reach
 * well outside that box, from 75 pixels left of leftPos (the page-down button) to 251 right of it
 * (the page-up button's right edge). So the panel size mainly fixes the origin that every offset
 * below is measured from.
 */
public class Diarybook1Screen extends AbstractContainerScreen<Diarybook1Menu> {
	/**
	 * Same map object as Diarybook1Menu.guistate, held in a static field, so every instance of
	 * this screen and the menu class see one map. init writes the two buttons into it under fixed
	 * string keys, and each new init replaces the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = Diarybook1Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. It plays no part in drawing but is forwarded unchanged
	 * in every button action: in the message sent to the server and in the local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu. It is the argument to every page procedure and the holder whose
	 * PLAYER_VARIABLES attachment supplies diary_page_list, so it must be set before the first
	 * frame is drawn.
	 */
	private final Player entity;
	/**
	 * Assigned in init and also published to guistate; holds the page-down button, which is drawn
	 * only while Getdiarypage5Procedure returns true.
	 */
	ImageButton imagebutton_page_down_tx_original;
	/**
	 * Assigned in init and also published to guistate; holds the page-up button, which is drawn
	 * only while Getdiarybookpage4Procedure returns true.
	 */
	ImageButton imagebutton_page_up_tx_original;

	/**
	 * Copies world, position and player from the menu, so the screen reads the same values the
	 * menu was opened with. It then fixes the panel size that AbstractContainerScreen uses to
	 * centre the screen.
	 */
	public Diarybook1Screen(Diarybook1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen.init centres the panel with these values. For example, on a 400
		// by 300 scaled window, leftPos = (400 - 176) / 2 = 112 and topPos = (300 - 166) / 2 = 67.
		// That puts the wide diary background's left edge at x 112 - 65 = 47.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Draws the whole frame on each render call. All per-page choices are made inside renderBg and
	 * renderLabels, which read the player's data again every frame. A change to diary_page_list or
	 * to a procedure result therefore shows up on the next frame without reopening the screen.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, so the dimming layer sits under everything drawn after it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Base class draw pass, which reaches this class's renderBg, the registered page buttons
		// and renderLabels.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Called last, so a hovered item's tooltip appears above the diary text and textures.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Chooses background textures purely from three procedure results on the player; the mouse and
	 * tick arguments are not used. Blits here use leftPos and topPos in screen coordinates, unlike
	 * renderLabels, whose origin is already at the panel.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white, so the textures keep their own colours instead of any
		// tint left from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending on with the standard alpha function lets transparent pixels in the book
		// textures show the layer beneath. It is turned off again at the end of this method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The three blits are independent ifs, not else-ifs: if several procedures return true at
		// once, each matching texture is drawn and later ones cover earlier ones. This one draws
		// the 290 by 181 two-page spread, its left edge 65 pixels left of the panel and its top 11
		// above. With u,v at 0,0 and the texture size equal to the drawn size, the whole image
		// appears unscaled.
		if (Getdiarybookpage2Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/bookdiary3.png"), this.leftPos - 65, this.topPos - 11, 0, 0, 290, 181, 290, 181);
		// Cover texture, 145 wide, exactly half the spread. Placed at leftPos + 78, it spans 78 to
		// 223 and ends 2 pixels short of the spread's right edge at -65 + 290 = 225. Drawn after
		// the first spread, it covers that spread where both appear.
		if (GetdiarybookpageProcedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/diarybook_cover.png"), this.leftPos + 78, this.topPos - 11, 0, 0, 145, 181, 145, 181);
		// Same texture and rectangle as the first blit, but chosen by a different procedure.
		// Because it is drawn last, when it and the cover both apply, the spread hides the cover.
		if (Getdiarybookpage3Procedure.execute(entity))
			guiGraphics.blit(new ResourceLocation("jalrevik:textures/screens/bookdiary3.png"), this.leftPos - 65, this.topPos - 11, 0, 0, 290, 181, 290, 181);
		// Restores the blend state enabled above, so drawing later in the frame does not inherit
		// blending from this method.
		RenderSystem.disableBlend();
	}

	/**
	 * Handles Escape itself before the base class sees the key.
	 */
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// closeContainer on the client player tells the server the menu is closed and removes
			// this screen, so both sides drop the menu.
			this.minecraft.player.closeContainer();
			// Returning true marks the key as handled, so the base class does not act on Escape a
			// second time.
			return true;
		}
		// Every other key goes to the base handling, which covers the inventory key and slot
		// hotkeys.
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void containerTick() {
		// No per-tick work of its own; the base tick is kept so container ticking still happens.
		super.containerTick();
	}

	/**
	 * Text for the current spread, drawn from translation keys of the form
	 * unknown_diary.P<page>L<line>. The wording lives in the language files, and each line is
	 * looked up again every frame.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels draws with its origin already moved to leftPos, topPos, so the coordinates
		// below are relative to the panel. diary_page_list selects the spread: 0 is the title
		// page, 1 to 10 show two pages each, 11 shows a single right-hand page, and any other
		// value, including negatives, draws no text. The value is re-read in every condition, but
		// since it is one int, at most one branch matches per frame.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 0) {
			// Title and author sit on the right half, over the area where the cover texture is
			// drawn at leftPos + 78. The colour -16777216 is 0xFF000000, opaque black in ARGB, and
			// the final false turns off the text shadow. The BLACK style also sets black, and BOLD
			// thickens the glyphs.
			guiGraphics.drawString(this.font, Component.translatable("gui.jalrevik.unknown_diary.title").withStyle(ChatFormatting.BLACK).withStyle(ChatFormatting.BOLD), 140, 26, -16777216, false);
			// The key must match the language file entry exactly, because the raw key text is
			// shown when no entry exists.
			guiGraphics.drawString(this.font, Component.translatable("gui.jalrevik.unknown_diary.auther").withStyle(ChatFormatting.BLACK).withStyle(ChatFormatting.BOLD), 130, 80, -16777216, false);
		}
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 1) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P1L15"), -29, 142, -16777216, false);
			// Right page column at x 96, 18 pixels inside the cover's left edge at 78, with the
			// same line spacing. For a value n from 1 to 10, the left page key is P(2n-1) and the
			// right page key is P(2n); here n = 1 gives P1 and P2.
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P2L15"), 96, 142, -16777216, false);
		}
		// Value 2: pages P3 and P4, laid out as for value 1.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 2) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P3L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P4L15"), 96, 142, -16777216, false);
		}
		// Value 3: pages P5 and P6, same columns and line positions.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 3) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P5L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P6L15"), 96, 142, -16777216, false);
		}
		// Value 4: pages P7 and P8, since the left key is 2 * 4 - 1 = 7 and the right key is 2 * 4
		// = 8.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 4) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P7L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P8L15"), 96, 142, -16777216, false);
		}
		// Value 5: pages P9 and P10.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 5) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P9L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P10L15"), 96, 142, -16777216, false);
		}
		// Value 6: pages P11 and P12.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 6) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P11L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P12L15"), 96, 142, -16777216, false);
		}
		// Value 7: pages P13 and P14.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 7) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P13L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P14L15"), 96, 142, -16777216, false);
		}
		// Value 8: pages P15 and P16.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 8) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P15L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P16L15"), 96, 142, -16777216, false);
		}
		// Value 9: pages P17 and P18.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 9) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P17L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P18L15"), 96, 142, -16777216, false);
		}
		// Value 10: pages P19 and P20, the last full two-page spread.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 10) {
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L1"), -29, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L2"), -29, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L3"), -29, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L4"), -29, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L5"), -29, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L6"), -29, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L7"), -29, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L8"), -29, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L9"), -29, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L10"), -29, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L11"), -29, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L12"), -29, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L13"), -29, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L14"), -29, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P19L15"), -29, 142, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P20L15"), 96, 142, -16777216, false);
		}
		// Value 11 fills only the right column with P21 and leaves the left column empty. Values
		// above 11 show no text, because no branch handles them.
		if (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list == 11) {
			// x 96 as for every right page, so P21 lines up with the earlier right-hand pages.
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L1"), 96, 7, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L2"), 96, 25, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L3"), 96, 34, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L4"), 96, 43, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L5"), 96, 52, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L6"), 96, 61, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L7"), 96, 70, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L8"), 96, 79, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L9"), 96, 88, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L10"), 96, 97, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L11"), 96, 106, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L12"), 96, 115, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L13"), 96, 124, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L14"), 96, 133, -16777216, false);
			guiGraphics.drawString(this.font, Component.translatable("unknown_diary.P21L15"), 96, 142, -16777216, false);
		}
	}

	/**
	 * The base onClose closes the player's container, the same path Escape takes in keyPressed.
	 */
	@Override
	public void onClose() {
		// No extra teardown beyond the base class; the buttons stay in guistate until the next
		// init replaces them.
		super.onClose();
	}

	/**
	 * Builds the two page-turn buttons. Each is an anonymous ImageButton whose renderWidget is
	 * replaced, so the button is drawn only while a procedure on the player returns true. Its
	 * action sends a message and runs the handler locally under the same check.
	 */
	@Override
	public void init() {
		// Must run first: the base init computes leftPos and topPos from imageWidth and
		// imageHeight, and both buttons are positioned from them.
		super.init();
		// Page-down button, 20 by 10. Its left edge is 10 pixels left of the spread's left edge
		// (-75 against -65). Its bottom edge at topPos + 170 lines up with the bottom of the
		// 181-pixel background, since -11 + 181 = 170.
		this.imagebutton_page_down_tx_original = new ImageButton(this.leftPos - 75, this.topPos + 160, 20, 10,
				new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_down_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_down_tx_hover.png")), e -> {
					// The click action repeats the drawing check, so a click where the button is
					// invisible sends nothing and changes nothing.
					if (Getdiarypage5Procedure.execute(entity)) {
						// Button id 0 goes to the server together with the menu's position, so the
						// server runs the action for this button.
						PacketDistributor.SERVER.noArg().send(new Diarybook1ButtonMessage(0, x, y, z));
						// The handler is also called directly on the client with the same id and
						// position, so a single click runs the action on both sides.
						Diarybook1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Only drawing is overridden: while the procedure is false nothing is drawn, but
				// the widget stays registered and still receives clicks, which the action ignores.
				// sprites.get picks the hover texture when the button is hovered or focused and
				// the normal one otherwise, drawn at the full 20 by 10 size.
				if (Getdiarypage5Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Publishes the button in the shared map under a fixed key; a later init replaces this
		// entry with the new instance.
		guistate.put("button:imagebutton_page_down_tx_original", imagebutton_page_down_tx_original);
		// Registers the button, so the screen both draws it and routes mouse and keyboard input to
		// it.
		this.addRenderableWidget(imagebutton_page_down_tx_original);
		// Page-up button, mirrored on the right. It spans leftPos + 231 to 251, 6 pixels past the
		// spread's right edge at 225, at the same height as page-down.
		this.imagebutton_page_up_tx_original = new ImageButton(this.leftPos + 231, this.topPos + 160, 20, 10,
				new WidgetSprites(new ResourceLocation("jalrevik:textures/screens/page_up_tx_original.png"), new ResourceLocation("jalrevik:textures/screens/page_up_tx_hover.png")), e -> {
					// Checked with Getdiarybookpage4Procedure, the same test its renderWidget
					// uses, so clicks act only while the button is shown.
					if (Getdiarybookpage4Procedure.execute(entity)) {
						// Id 1 tells this button apart from page-down, both in the message and in
						// handleButtonAction.
						PacketDistributor.SERVER.noArg().send(new Diarybook1ButtonMessage(1, x, y, z));
						Diarybook1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Hidden whenever Getdiarybookpage4Procedure returns false, independent of the
				// page-down condition, so either button, both or neither may show.
				if (Getdiarybookpage4Procedure.execute(entity))
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		// Second key in the shared map, distinct from the page-down key, so both buttons are kept
		// side by side.
		guistate.put("button:imagebutton_page_up_tx_original", imagebutton_page_up_tx_original);
		// Registered for drawing and input like the page-down button; visibility is decided only
		// by the procedure check in its renderWidget.
		this.addRenderableWidget(imagebutton_page_up_tx_original);
	}
}
