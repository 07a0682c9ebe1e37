/*
 * Handles a player's interaction with a HanewEntity. If the entity's m_21825_ check is false, the
 * entity's display name, stored trade-list number and variant are copied into the interacting
 * entity's player-variables capability. The entity is then flagged as talking, and for a
 * ServerPlayer the HanewinderactGUI menu opens at the given position. Otherwise only a translated
 * status message is shown.
 */
package jalrevik.procedures;

import jalrevik.entity.HanewEntity;
import jalrevik.network.HanewVillageModModVariables;
import jalrevik.world.inventory.HanewinderactGUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class HanewentitiemauseuukeulrigeulhaesseulddaeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The cast requires entity to be a HanewEntity; any other type throws ClassCastException
		// here.
		if (!((HanewEntity) entity).m_21825_()) {
			{
				String _setval = entity.m_5446_().getString();
				// Each value is written and synced in its own ifPresent block, so a full run syncs
				// three times, and nothing is stored when the capability is absent.
				sourceentity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hanew_Name_catcher = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Read as a double from the entity's persistent data under the key
				// tradelist_number.
				double _setval = entity.getPersistentData().m_128459_("tradelist_number");
				sourceentity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.get_trade_list_number = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = ((HanewEntity) entity).getVariant();
				sourceentity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.get_hanew_var = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The flag is set even when sourceentity is not a ServerPlayer and no screen opens.
			entity.getPersistentData().m_128379_("hanew_is_talking", true);
			if (sourceentity instanceof ServerPlayer _ent) {
				// The double coordinates become a block position, which is also written into the
				// buffer passed to the menu below.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HanewinderactGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HanewinderactGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else {
			// Sent only when the player's level m_5776_ check is false, so the message is produced
			// on one side only.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("message.hanew.isinsleep").getString()), true);
		}
	}
}
