// Stand-in for the game (not the real Minecraft): a player's 36 slots (0-8 the hotbar, the selected one in hand) and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int SIZE = 36;
	public final Player player;
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(SIZE, ItemStack.EMPTY));
	public ItemStack offhand = ItemStack.EMPTY;
	/** The hotbar slot in hand. */
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	@Override
	public int getContainerSize() {
		return SIZE;
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	/** Puts the stack in: first onto stacks of the same item, then into empty slots (the selected one first). What fits
	 * leaves the given stack, so it ends empty when all of it went in; true then. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < SIZE && !stack.isEmpty(); i++) {
			ItemStack held = items.get(i);
			if (!held.isEmpty() && ItemStack.isSameItem(held, stack)) {
				int moved = Math.min(stack.getCount(), Math.min(held.getMaxStackSize(), getMaxStackSize()) - held.getCount());
				if (moved > 0) {
					held.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		for (int i = -1; i < SIZE && !stack.isEmpty(); i++) {
			int slot = i < 0 ? selected : i;
			if (items.get(slot).isEmpty())
				items.set(slot, stack.split(Math.min(stack.getMaxStackSize(), getMaxStackSize())));
		}
		return stack.isEmpty();
	}
}
