// Stand-in for the loader (not the real Forge): where a message goes; the client of this one process is the player's twin.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(true);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(false);
	private final boolean toClient;

	private PacketDistributor(boolean toClient) {
		this.toClient = toClient;
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(toClient);
	}

	public PacketTarget noArg() {
		return new PacketTarget(toClient);
	}

	public static class PacketTarget {
		private final boolean toClient;

		PacketTarget(boolean toClient) {
			this.toClient = toClient;
		}

		public void send(Object message) {
			if (toClient)
				SimpleChannel.deliverToClient(message);
			else
				SimpleChannel.deliverToServer(message);
		}
	}
}
