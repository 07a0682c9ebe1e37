// Stand-in for the loader (not the real Forge): a message channel. Both sides live in this one process: a message is
// encoded, decoded and queued, and the host hands it to its handler on the receiving side once the current action is
// done (flush), as a message arrives after the sender's own code has run.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	/** Every registered message, by class, across channels: PacketDistributor sends through it too. */
	static final Map<Class<?>, Codec<?>> MESSAGES = new HashMap<>();

	record Codec<T>(BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		@SuppressWarnings("unchecked")
		void deliver(Object message, ServerPlayer sender) {
			FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept((T) message, buf);
			T copy = decoder.apply(buf);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			handler.accept(copy, () -> context);
		}
	}

	public <T> void registerMessage(int index, Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		MESSAGES.put(type, new Codec<>(encoder, decoder, handler));
	}

	private static final java.util.ArrayDeque<Runnable> PENDING = new java.util.ArrayDeque<>();

	/** Queues the message for its handler on the server, for the host's player. */
	public static void deliverToServer(Object message) {
		Codec<?> codec = codec(message);
		PENDING.add(() -> codec.deliver(message, MinecraftServer.getInstance().player()));
	}

	/** Queues the message for its handler on the client. */
	public static void deliverToClient(Object message) {
		Codec<?> codec = codec(message);
		PENDING.add(() -> codec.deliver(message, null));
	}

	/** Hands every queued message, and those their handlers send, to its handler. */
	public static void flush() {
		for (Runnable delivery; (delivery = PENDING.poll()) != null;)
			delivery.run();
	}

	private static Codec<?> codec(Object message) {
		Codec<?> codec = MESSAGES.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		return codec;
	}

	public void sendToServer(Object message) {
		deliverToServer(message);
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		target.send(message);
	}
}
