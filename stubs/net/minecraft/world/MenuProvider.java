// Stand-in for the game (not the real Minecraft): what a server opens a menu from: its title and its server menu.
// The mod implements it under either name; each name's default asks the other.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	default Component getDisplayName() {
		return m_5446_();
	}

	default Component m_5446_() {
		return getDisplayName();
	}

	default AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return m_7208_(id, inventory, player);
	}

	default AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return createMenu(id, inventory, player);
	}
}
