// Stand-in for the game (not the real Minecraft): a menu of slots, one on each side. broadcastChanges copies the server
// menu's changed slots into its client twin, as the game's slot packets do.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private final List<ItemStack> lastSlots = new ArrayList<>();
	/** The client's copy of this server menu (set when the menu is opened). */
	private AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean stillValid(Player player);

	/** A shift-click on a slot: moves its stack elsewhere and returns what moved. */
	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Called when the menu closes on its side. */
	public void removed(Player player) {
	}

	/** Makes the given client menu this server menu's twin and copies every slot into it. */
	public void setRemote(AbstractContainerMenu client) {
		this.remote = client;
		for (int i = 0; i < lastSlots.size(); i++)
			lastSlots.set(i, null);
		broadcastChanges();
	}

	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack now = slots.get(i).getItem();
			ItemStack last = lastSlots.get(i);
			if (last != null && ItemStack.isSameItem(last, now) && last.getCount() == now.getCount())
				continue;
			lastSlots.set(i, now.copy());
			if (remote != null && i < remote.slots.size())
				remote.slots.get(i).set(now.copy());
		}
	}

	public void m_38946_() {
		broadcastChanges();
	}

	/** The player puts a stack into a slot (the console's `slot`): refused when the slot does not take it or holds another item. */
	public boolean put(int index, ItemStack stack, Player player) {
		if (index < 0 || index >= slots.size())
			return false;
		Slot slot = getSlot(index);
		ItemStack held = slot.getItem();
		if (stack.isEmpty() || !slot.mayPlace(stack) || !held.isEmpty() && !ItemStack.isSameItem(held, stack))
			return false;
		int count = Math.min(held.getCount() + stack.getCount(), slot.getMaxStackSize(stack));
		slot.set(stack.copyWithCount(count));
		broadcastChanges();
		return true;
	}

	/** The player takes a slot's whole stack into the inventory (the console's `take`). */
	public ItemStack take(int index, Player player) {
		Slot slot = index >= 0 && index < slots.size() ? getSlot(index) : null;
		if (slot == null || !slot.hasItem() || !slot.mayPickup(player))
			return ItemStack.EMPTY;
		ItemStack taken = slot.remove(slot.getItem().getCount());
		slot.onTake(player, taken);
		ItemHandlerHelper.giveItemToPlayer(player, taken.copy());
		broadcastChanges();
		return taken;
	}
}
