// Stand-in for the loader (not the real NeoForge): item slots offered to others (capabilities, menus).
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Returns what did not fit; with simulate nothing changes. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	int getSlotLimit(int slot);

	boolean isItemValid(int slot, ItemStack stack);
}
