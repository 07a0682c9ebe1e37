// Stand-in for the loader (not the real Forge): asked by a furnace how long a stack burns; -1 leaves the game's own answer.
package net.minecraftforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
	private final ItemStack stack;
	private int burnTime = -1;

	public FurnaceFuelBurnTimeEvent(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public void setBurnTime(int burnTime) {
		this.burnTime = burnTime;
	}

	public int getBurnTime() {
		return burnTime;
	}
}
