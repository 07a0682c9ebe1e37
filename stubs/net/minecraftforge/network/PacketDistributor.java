// Stand-in for the loader (not the real Forge): where a message goes; the client of this one process is the player's twin.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget();
	}

	public static class PacketTarget {
		public void send(Object message) {
			SimpleChannel.deliverToClient(message);
		}
	}
}
