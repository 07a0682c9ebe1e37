/*
 * Keeps seven per-player values, saves them with the player and mirrors them to that player's
 * client. Server code changes fields on the object from getData, then calls syncPlayerVariables;
 * PlayerVariablesSyncMessage writes all seven in a fixed order, and on the client its handler
 * reads them into a new object and loads them into the local player's own copy through the NBT
 * methods. The sync message is registered at common setup, like the button messages.
 */
package jalrevik.network;

import jalrevik.HanewVillageModMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;

/**
 * The player's own variables. Each player carries one PlayerVariables, attached to it and saved with it; the
 * capability reads that same attached object, so getData and getCapability always meet on one object per player.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewVillageModModVariables {
	/**
	 * A player without saved data gets a fresh PlayerVariables with the defaults below; being
	 * serializable, serializeNBT and deserializeNBT run when the player is saved and loaded.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.serializable(() -> new PlayerVariables()).build();
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>(PLAYER_VARIABLES);

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		HanewVillageModMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * Pages are stored as doubles; the button messages add or subtract 1.0.
		 */
		public double cook_book_page = 0;
		public double diary_page_list = 0;
		public double get_trade_list_number = 0;
		public double get_hanew_var = 0;
		public double looking_for_offering = 0;
		public String hanew_Name_catcher = "";
		public boolean still_talking = false;

		/** Sends these values to the player's client, where the screens read them. Does nothing on the client. */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				HanewVillageModMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		@Override
		public CompoundTag serializeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("cook_book_page", cook_book_page);
			nbt.putDouble("diary_page_list", diary_page_list);
			nbt.putDouble("get_trade_list_number", get_trade_list_number);
			nbt.putDouble("get_hanew_var", get_hanew_var);
			nbt.putDouble("looking_for_offering", looking_for_offering);
			nbt.putString("hanew_Name_catcher", hanew_Name_catcher);
			nbt.putBoolean("still_talking", still_talking);
			return nbt;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// A missing key reads back as the tag's default for its type (0.0 for the doubles,
			// false for the flag) rather than failing.
			cook_book_page = nbt.getDouble("cook_book_page");
			diary_page_list = nbt.getDouble("diary_page_list");
			get_trade_list_number = nbt.getDouble("get_trade_list_number");
			get_hanew_var = nbt.getDouble("get_hanew_var");
			looking_for_offering = nbt.getDouble("looking_for_offering");
			hanew_Name_catcher = nbt.getString("hanew_Name_catcher");
			still_talking = nbt.getBoolean("still_talking");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads in exactly the order buffer writes, five doubles, a string and a boolean; a change
		 * on one side must be matched on the other.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.cook_book_page = buffer.readDouble();
			data.diary_page_list = buffer.readDouble();
			data.get_trade_list_number = buffer.readDouble();
			data.get_hanew_var = buffer.readDouble();
			data.looking_for_offering = buffer.readDouble();
			data.hanew_Name_catcher = buffer.readUtf();
			data.still_talking = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the given object itself, not a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			PlayerVariables data = message.data;
			buffer.writeDouble(data.cook_book_page);
			buffer.writeDouble(data.diary_page_list);
			buffer.writeDouble(data.get_trade_list_number);
			buffer.writeDouble(data.get_hanew_var);
			buffer.writeDouble(data.looking_for_offering);
			buffer.writeUtf(data.hanew_Name_catcher);
			buffer.writeBoolean(data.still_talking);
		}

		/** On the client (no sender), copies the values into the local player's variables. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the message came from the server; with no local player the
				// values are dropped.
				if (context.getSender() == null && Minecraft.getInstance().player != null)
					Minecraft.getInstance().player.getData(PLAYER_VARIABLES).deserializeNBT(message.data.serializeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
