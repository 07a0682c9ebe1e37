/*
 * True when diary_page_list is 2.0 or more, so 2.0 and 10.0 both pass, while 1.0 or a null entity
 * gives false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Getdiarybookpage3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list) >= 2.0) {
			return true;
		}
		return false;
	}
}
