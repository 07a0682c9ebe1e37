// Stand-in for the game (not the real Minecraft): what a player's game mode allows.
package net.minecraft.world.entity.player;

public class Abilities {
	/** Creative building: items are not used up. */
	public boolean instabuild;
}
