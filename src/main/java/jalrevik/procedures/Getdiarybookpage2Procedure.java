/*
 * True only when diary_page_list equals exactly 1.0; because the comparison is exact, 1.5 gives
 * false, as does a null entity.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Getdiarybookpage2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list) == 1.0) {
			return true;
		}
		return false;
	}
}
