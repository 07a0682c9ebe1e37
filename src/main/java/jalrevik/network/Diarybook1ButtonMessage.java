/*
 * Carries a diary button press from client to server: four ints are written by buffer and read
 * back by the buffer constructor, handler queues handleButtonAction for the main thread, and that
 * method moves diary_page_list by one before syncing all player variables to the client.
 */
package jalrevik.network;

import jalrevik.HanewVillageModMod;
import jalrevik.procedures.Getdiarybookpage4Procedure;
import jalrevik.procedures.Getdiarypage5Procedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The diary's page buttons: 0 turns back a page, 1 forward, within pages 0 to 11 (where the screen shows them).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Diarybook1ButtonMessage {
	private final int buttonID, x, y, z;

	public Diarybook1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Diarybook1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(Diarybook1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Diarybook1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the player who sent the packet; the work is queued rather than run on the
		// spot, and the packet is marked handled at once.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
		// Backward uses Getdiarypage5Procedure and forward uses Getdiarybookpage4Procedure as
		// their checks; page 11 with button 0 and the check passing becomes 10.0.
		if (buttonID == 0 && Getdiarypage5Procedure.execute(entity))
			_vars.diary_page_list = _vars.diary_page_list - 1;
		if (buttonID == 1 && Getdiarybookpage4Procedure.execute(entity))
			_vars.diary_page_list = _vars.diary_page_list + 1;
		// Sends every field, not just the page, so the client's copy matches the server after each
		// press.
		_vars.syncPlayerVariables(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HanewVillageModMod.addNetworkMessage(Diarybook1ButtonMessage.class, Diarybook1ButtonMessage::buffer, Diarybook1ButtonMessage::new, Diarybook1ButtonMessage::handler);
	}
}
