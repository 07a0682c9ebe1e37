/*
 * True only when diary_page_list equals exactly 0.0; 1.0 gives false, and a null entity also gives
 * false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class GetdiarybookpageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list) == 0.0) {
			return true;
		}
		return false;
	}
}
