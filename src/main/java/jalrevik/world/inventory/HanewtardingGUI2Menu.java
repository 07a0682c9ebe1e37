package jalrevik.world.inventory;

import jalrevik.init.HanewVillageModModMenus;
import jalrevik.procedures.Tradecorrectchecker2Procedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * A Hanew's trade menu for trade list 2. Its prices are the amounts Tradecorrectchecker2Procedure asks for.
 */
public class HanewtardingGUI2Menu extends HanewtradeMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public HanewtardingGUI2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HanewVillageModModMenus.HANEWTARDING_GUI_2.get(), id, inv, extraData, new int[] { 32, 1, 1, 3, 3, 5 }, new int[] { 0, 0, 0, 0, 0, 0 }, Tradecorrectchecker2Procedure::execute);
	}
}
