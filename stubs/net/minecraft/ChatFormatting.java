// Stand-in for the game (not the real Minecraft): text colours and styles.
package net.minecraft;

public enum ChatFormatting {
	BLACK, YELLOW, BOLD
}
