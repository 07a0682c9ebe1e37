/*
 * Relays a click on one of this trade screen's offer buttons to the server and passes it to
 * HanewtradeMenu.chooseOffer for the sending player. A message is four ints, the button ID then x,
 * y, z. buffer writes them and the byte-buffer constructor reads them back in that order, and
 * handler queues the choice onto the main thread.
 */
package jalrevik.network;

import jalrevik.HanewVillageModMod;
import jalrevik.world.inventory.HanewtradeMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A trade screen's offer buttons: button k (0 to 5) chooses offer k + 1, and the payment already in the menu is
 * checked again against it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewtardingGUI3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads fields in the same order that buffer writes them (ID, x, y, z), sixteen bytes in all;
	 * changing either order alone shifts every field.
	 */
	public HanewtardingGUI3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HanewtardingGUI3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HanewtardingGUI3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Queued so that the menu change runs on the main thread and not the network thread; the
	 * packet is marked handled at once.
	 */
	public static void handler(HanewtardingGUI3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Only the player and the button ID reach HanewtradeMenu.chooseOffer, which alone decides what
	 * each ID means.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		HanewtradeMenu.chooseOffer(entity, buttonID);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup with its encoder, decoder and handler, like the other trade
		// button messages.
		HanewVillageModMod.addNetworkMessage(HanewtardingGUI3ButtonMessage.class, HanewtardingGUI3ButtonMessage::buffer, HanewtardingGUI3ButtonMessage::new, HanewtardingGUI3ButtonMessage::handler);
	}
}
