/*
 * Carries a click on the Hanew interact screen from the client to the server and runs the matching
 * action there. The screen builds the message with the four-int constructor, buffer writes it, and
 * the byte-buffer constructor reads it back in the same order. handler then queues
 * handleButtonAction onto the main thread with the sending player.
 */
package jalrevik.network;

import jalrevik.HanewVillageModMod;
import jalrevik.procedures.HanewGUIchatProcedure;
import jalrevik.procedures.HanewGUIridemeProcedure;
import jalrevik.procedures.OpengiftguiProcedure;
import jalrevik.procedures.OpenhanewtradeguiProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The Hanew interact screen's buttons: 0 trade, 1 chat, 2 ride, 3 gift.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewinderactGUIButtonMessage {
	/**
	 * The block position the screen was opened at; it is passed on unchanged to the trade, ride
	 * and gift procedures.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: ID, x, y, z. Changing one order without the other shifts
	 * every field by one.
	 */
	public HanewinderactGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HanewinderactGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HanewinderactGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The work is queued rather than run here, so the procedures touch the world on the main
	 * thread; the packet is marked handled as soon as it is queued.
	 */
	public static void handler(HanewinderactGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * The checks do not exclude one another, but the IDs differ, so at most one action runs and
	 * any other ID does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			OpenhanewtradeguiProcedure.execute(entity.level(), x, y, z, entity);
		if (buttonID == 1)
			HanewGUIchatProcedure.execute(entity);
		if (buttonID == 2)
			HanewGUIridemeProcedure.execute(entity.level(), x, y, z, entity);
		if (buttonID == 3)
			OpengiftguiProcedure.execute(entity.level(), x, y, z, entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once at common setup and hands this class's encoder, decoder and handler to the
		// mod's message registration.
		HanewVillageModMod.addNetworkMessage(HanewinderactGUIButtonMessage.class, HanewinderactGUIButtonMessage::buffer, HanewinderactGUIButtonMessage::new, HanewinderactGUIButtonMessage::handler);
	}
}
