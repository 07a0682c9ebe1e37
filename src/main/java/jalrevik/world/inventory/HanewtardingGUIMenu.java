package jalrevik.world.inventory;

import jalrevik.init.HanewVillageModModMenus;
import jalrevik.procedures.TradecorrectcheckerProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * A Hanew's trade menu for trade list 1. Offer 4 also takes a full starberry cake from slot 2. Its prices are the amounts TradecorrectcheckerProcedure asks for.
 */
public class HanewtardingGUIMenu extends HanewtradeMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public HanewtardingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HanewVillageModModMenus.HANEWTARDING_GUI.get(), id, inv, extraData, new int[] { 15, 4, 1, 1, 7, 9 }, new int[] { 0, 0, 0, 1, 0, 0 }, TradecorrectcheckerProcedure::execute);
	}
}
