// Stand-in for the game (not the real Minecraft): a player's hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
