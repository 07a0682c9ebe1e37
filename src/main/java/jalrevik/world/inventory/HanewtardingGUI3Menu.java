package jalrevik.world.inventory;

import jalrevik.init.HanewVillageModModMenus;
import jalrevik.procedures.Tradecorrectchecker3Procedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * A Hanew's trade menu for trade list 3. Its prices are the amounts Tradecorrectchecker3Procedure asks for.
 */
public class HanewtardingGUI3Menu extends HanewtradeMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public HanewtardingGUI3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HanewVillageModModMenus.HANEWTARDING_GUI_3.get(), id, inv, extraData, new int[] { 32, 32, 32, 32, 32, 32 }, new int[] { 0, 0, 0, 0, 0, 0 }, Tradecorrectchecker3Procedure::execute);
	}
}
