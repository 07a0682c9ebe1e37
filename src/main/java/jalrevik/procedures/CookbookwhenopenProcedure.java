/*
 * Sets the player's cook_book_page back to 0, then calls syncPlayerVariables on that data; a null
 * entity leaves everything unchanged.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class CookbookwhenopenProcedure {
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
