// Stand-in for the game (not the real Minecraft): the text font; the stand-in draws no glyphs, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
