/*
 * Tests whether the player's cook_book_page lies above 0 and up to 3 inclusive: 0.0 gives false,
 * 1.0 gives true, 3.0 gives true.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class CookbookpagedetectorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) > 0.0 && (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) <= 3.0) {
			return true;
		}
		return false;
	}
}
