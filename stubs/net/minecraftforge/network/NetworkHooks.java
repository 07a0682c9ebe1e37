// Stand-in for the loader (not the real Forge): opening a menu for a player, and the spawn packet of an entity.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	/** Opens the provider's menu on the server and, with the position as its data, on the player's client. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		player.openMenu(provider, pos);
	}

	/** The client sees the server's entity objects, so the packet carries nothing. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new Packet<>() {
		};
	}
}
