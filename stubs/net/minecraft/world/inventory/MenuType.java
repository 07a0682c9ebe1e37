// Stand-in for the game (not the real Minecraft): a kind of menu; the client makes its menu from the open data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	private final Factory<T> factory;

	public MenuType(Factory<T> factory) {
		this.factory = factory;
	}

	/** The client's menu, from the data the server sent with the open. */
	public T create(int id, Inventory inventory, FriendlyByteBuf data) {
		return factory.create(id, inventory, data);
	}

	public interface Factory<T> {
		T create(int id, Inventory inventory, FriendlyByteBuf data);
	}
}
