/*
 * Opens the trading screen that matches the player's trade list number. It first marks the player
 * as still talking and looking for an offering, syncing each change. It then compares
 * get_trade_list_number against 1 to 4 and opens the matching menu for a server player. Any other
 * value, or an entity that is not a server player, opens nothing, though both flags are still set.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.world.inventory.HanewtardingGUI2Menu;
import jalrevik.world.inventory.HanewtardingGUI3Menu;
import jalrevik.world.inventory.HanewtardingGUIMenu;
import jalrevik.world.inventory.HanewtradingGUI4Menu;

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

public class OpenhanewtradeguiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each change is synced separately, so the client receives two updates.
			HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
			_vars.still_talking = true;
			_vars.syncPlayerVariables(entity);
		}
		{
			HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
			_vars.looking_for_offering = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		// The comparison is exact on a double, so values such as 0 or 2.5 match no list. The four
		// checks are independent, but a single value can match at most one of them.
		if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_trade_list_number == 1)) {
			if (entity instanceof ServerPlayer _ent) {
				// The block position of the given point is written into the buffer for the
				// server-side menu and also passed to openMenu, so both sides build the menu with
				// the same position.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						// This literal becomes the window title of the trading screen.
						return Component.literal("HanewtardingGUI");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new HanewtardingGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
		// Lists 2 to 4 repeat the same pattern, each with its own menu class and title.
		if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_trade_list_number == 2)) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("HanewtardingGUI2");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new HanewtardingGUI2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
		if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_trade_list_number == 3)) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("HanewtardingGUI3");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new HanewtardingGUI3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
		if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_trade_list_number == 4)) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("HanewtradingGUI4");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new HanewtradingGUI4Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
