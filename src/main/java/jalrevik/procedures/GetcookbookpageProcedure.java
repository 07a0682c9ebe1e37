/*
 * True only when cook_book_page equals exactly 0.0; 1.0 gives false, and a null entity also gives
 * false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class GetcookbookpageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) == 0.0) {
			return true;
		}
		return false;
	}
}
