package jalrevik.world.inventory;

import jalrevik.init.HanewVillageModModMenus;
import jalrevik.procedures.Tradecorrectchecker4Procedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * A Hanew's trade menu for trade list 4. Its prices are the amounts Tradecorrectchecker4Procedure asks for.
 */
public class HanewtradingGUI4Menu extends HanewtradeMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public HanewtradingGUI4Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HanewVillageModModMenus.HANEWTRADING_GUI_4.get(), id, inv, extraData, new int[] { 7, 5, 7, 3, 3, 9 }, new int[] { 0, 0, 0, 0, 0, 0 }, Tradecorrectchecker4Procedure::execute);
	}
}
