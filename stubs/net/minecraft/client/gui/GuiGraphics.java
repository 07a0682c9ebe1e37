// Stand-in for the game (not the real Minecraft): draws nothing but records a frame, one line per thing drawn: texts,
// textures (MISSING when the file is absent from the mod's resources), items and widgets.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	/** The frame being drawn, for the drawing calls that are handed only a PoseStack. */
	public static GuiGraphics current;
	private final List<String> lines = new ArrayList<>();
	private final PoseStack pose = new PoseStack();
	private int originX, originY;

	public PoseStack pose() {
		return pose;
	}

	/** Moves the origin that later coordinates count from (a container screen's panel corner for its labels). */
	public void setOrigin(int x, int y) {
		originX = x;
		originY = y;
	}

	public List<String> lines() {
		return lines;
	}

	public void record(String what, int x, int y) {
		lines.add(what + " at " + (originX + x) + "," + (originY + y));
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean present = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
		record("texture " + texture + " " + width + "x" + height + (present ? "" : " MISSING"), x, y);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
		return drawString(font, text.getString(), x, y, color, shadow);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
		record("text \"" + text + "\"", x, y);
		return x + text.length() * 6;
	}

	public void renderItem(ItemStack stack, int x, int y) {
		record("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount(), x, y);
	}

	/** A widget as the frame shows it: its name, label, place, size and state. */
	public void widget(AbstractWidget widget, String name) {
		record("button " + name + " \"" + widget.getMessage().getString() + "\" " + widget.getWidth() + "x" + widget.getHeight()
				+ (widget.visible ? " visible" : " hidden") + (widget.active ? " active" : " inactive"), widget.getX(), widget.getY());
	}
}
