/*
 * Tests whether the player's cook_book_page lies from 0 up to but not including 3: 0.0 gives true,
 * 2.5 gives true, 3.0 gives false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Cookbookpagedetector2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) >= 0.0
				&& (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) < 3.0) {
			return true;
		}
		return false;
	}
}
