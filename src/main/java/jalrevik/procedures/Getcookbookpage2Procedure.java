/*
 * True only when cook_book_page equals exactly 1.0; because the comparison is exact, 1.5 gives
 * false, as does a null entity.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Getcookbookpage2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) == 1.0) {
			return true;
		}
		return false;
	}
}
