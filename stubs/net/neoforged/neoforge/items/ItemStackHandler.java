// Stand-in for the loader (not the real NeoForge): an item handler over its own list of stacks, saved as NBT.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/**
 * This stub does not range-check slots: a bad index throws from the list, where NeoForge throws
 * its own error naming the slot.
 */
public class ItemStackHandler implements IItemHandler {
	protected List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = stacks.get(slot);
		// Only the item is compared here, where NeoForge also requires matching components before
		// adding to a held stack.
		if (stack.isEmpty() || !isItemValid(slot, stack) || !held.isEmpty() && !ItemStack.isSameItem(held, stack))
			return stack;
		int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - held.getCount();
		int moved = Math.min(room, stack.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(held.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}

	public CompoundTag serializeNBT() {
		ListTag items = new ListTag();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).isEmpty()) {
				CompoundTag item = stacks.get(i).save(new CompoundTag());
				item.putInt("Slot", i);
				items.add(item);
			}
		CompoundTag tag = new CompoundTag();
		tag.put("Items", items);
		tag.putInt("Size", stacks.size());
		return tag;
	}

	public void deserializeNBT(CompoundTag tag) {
		stacks = new ArrayList<>(Collections.nCopies(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY));
		ListTag items = tag.getList("Items");
		for (int i = 0; i < items.size(); i++) {
			CompoundTag item = items.getCompound(i);
			int slot = item.getInt("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, ItemStack.of(item));
		}
	}
}
