/*
 * True when cook_book_page is 2.0 or more, so 2.0 and 5.0 both pass, while 1.0 or a null entity
 * gives false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Getcookbookpage3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).cook_book_page) >= 2.0) {
			return true;
		}
		return false;
	}
}
