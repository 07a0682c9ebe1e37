// Stand-in for the loader (not the real NeoForge): sends a registered message to the server side of this one process.
package net.neoforged.neoforge.network;

import net.minecraftforge.network.simple.SimpleChannel;

public class PacketDistributor {
	public static final PacketDistributor SERVER = new PacketDistributor();

	public PacketTarget noArg() {
		return new PacketTarget();
	}

	public static class PacketTarget {
		public void send(Object... messages) {
			for (Object message : messages)
				SimpleChannel.deliverToServer(message);
		}
	}
}
