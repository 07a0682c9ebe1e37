/*
 * Resets the player's cook_book_page to 0 and then calls syncPlayerVariables, so afterwards
 * GetcookbookpageProcedure, which checks for exactly 0.0, returns true.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class CookbooktesterThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0.0;
			entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page = _setval;
			entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
