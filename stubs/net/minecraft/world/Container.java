// Stand-in for the game (not the real Minecraft): numbered item slots (the player's inventory, a chest...).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/** Takes up to amount from the slot. */
	default ItemStack removeItem(int slot, int amount) {
		ItemStack taken = getItem(slot).split(amount);
		if (!taken.isEmpty())
			setChanged();
		return taken;
	}

	default int getMaxStackSize() {
		return 64;
	}

	/** Called after the contents changed. */
	default void setChanged() {
	}
}
