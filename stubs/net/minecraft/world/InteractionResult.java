// Stand-in for the game (not the real Minecraft): how a use or a click went.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	/** Success on the client (the hand swings), consume on the server. */
	public static InteractionResult sidedSuccess(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}

	public static InteractionResult m_19078_(boolean clientSide) {
		return sidedSuccess(clientSide);
	}
}
