/*
 * Relays a click on a journal page button to the server, where it moves the player's stored diary
 * page and syncs it back. A message is four ints that buffer writes and the byte-buffer
 * constructor reads back in the same order. handler queues handleButtonAction on the main thread
 * with the sending player.
 */
package jalrevik.network;

import jalrevik.HanewVillageModMod;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The journal's page buttons: 0 turns back a page from page 1 or above, 1 forward up to page 3 (where the screen
 * shows them).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JournalbookButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the order buffer writes them: ID, x, y, z.
	 */
	public JournalbookButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public JournalbookButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(JournalbookButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(JournalbookButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
		// Going back needs page 1 or more, so this button never takes the page below 0; at page 0
		// a press does nothing.
		if (buttonID == 0 && _vars.diary_page_list >= 1.0)
			_vars.diary_page_list = _vars.diary_page_list - 1;
		// Going forward is allowed only from page 2 or less, so the top page is 3: page 2 goes to
		// 3, and at 3 a further press leaves the page as it is.
		if (buttonID == 1 && _vars.diary_page_list <= 2.0)
			_vars.diary_page_list = _vars.diary_page_list + 1;
		// Synced after every press, even when neither check let the page change.
		_vars.syncPlayerVariables(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		HanewVillageModMod.addNetworkMessage(JournalbookButtonMessage.class, JournalbookButtonMessage::buffer, JournalbookButtonMessage::new, JournalbookButtonMessage::handler);
	}
}
