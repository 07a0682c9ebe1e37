// Stand-in for the loader (not the real Forge): posts the game events the mod's entities ask about on the game bus.
package net.minecraftforge.event;

import net.minecraft.world.entity.Animal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ForgeEventFactory {
	/** Asks the listeners whether the player may tame the animal; true when one of them cancelled the taming. */
	public static boolean onAnimalTame(Animal animal, Player tamer) {
		return NeoForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer)).isCanceled();
	}

	/** A player is about to tame an animal; cancelling stops it. */
	public static class AnimalTameEvent extends Event implements ICancellableEvent {
		public final Animal animal;
		public final Player tamer;

		public AnimalTameEvent(Animal animal, Player tamer) {
			this.animal = animal;
			this.tamer = tamer;
		}
	}
}
