// Stand-in for the loader (not the real Forge): the game events the mod's entities ask about.
package net.minecraftforge.event;

import net.minecraft.world.entity.Animal;
import net.minecraft.world.entity.player.Player;

public class ForgeEventFactory {
	/** Whether a listener stops the player taming the animal: no mod listens for taming, so never. */
	public static boolean onAnimalTame(Animal animal, Player tamer) {
		return false;
	}
}
