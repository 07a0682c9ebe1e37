/*
 * Sets up the mod: the constructor hooks the content registers onto the mod bus, a SimpleChannel
 * carries network messages with ids in call order, and a queue defers Runnables by server ticks.
 * queueServerWork adds entries; tick counts each down once per tick and runs those that reach
 * zero.
 */
package jalrevik;

import jalrevik.init.HanewVillageModModBiomes;
import jalrevik.init.HanewVillageModModBlockEntities;
import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.init.HanewVillageModModEntities;
import jalrevik.init.HanewVillageModModFeatures;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.init.HanewVillageModModMenus;
import jalrevik.init.HanewVillageModModPaintings;
import jalrevik.init.HanewVillageModModParticleTypes;
import jalrevik.init.HanewVillageModModSounds;
import jalrevik.init.HanewVillageModModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The mod's entry point: the loader builds it with the mod event bus, before any registry fires.
 */
@Mod("jalrevik")
public class HanewVillageModMod {
	public static final String MODID = "jalrevik";

	public HanewVillageModMod(IEventBus bus) {
		// Each register must be on the mod bus before registration starts, or its entries stay
		// empty.
		NeoForge.EVENT_BUS.register(this);
		HanewVillageModModSounds.REGISTRY.register(bus);
		HanewVillageModModBlocks.REGISTRY.register(bus);
		HanewVillageModModBlockEntities.REGISTRY.register(bus);
		HanewVillageModModItems.register(bus);
		HanewVillageModModEntities.REGISTRY.register(bus);
		HanewVillageModModTabs.REGISTRY.register(bus);
		HanewVillageModModMenus.REGISTRY.register(bus);
		HanewVillageModModPaintings.REGISTRY.register(bus);
		HanewVillageModModParticleTypes.REGISTRY.register(bus);
		HanewVillageModModFeatures.REGISTRY.register(bus);
		HanewVillageModModBiomes.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides must report version "1" for the channel to be accepted.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Ids go 0, 1, 2 in call order, so both sides must add the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Entries pair an action with its remaining ticks, lowered in place by tick; the concurrent
	 * queue takes adds from any thread.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// tick must be at least 1: the count drops before the test, so 0 or less never equals 0
		// and the entry never runs. With 2 it runs at the second tick's end.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Running after the walk means work these actions queue starts counting next tick;
			// finished entries are removed afterwards.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
