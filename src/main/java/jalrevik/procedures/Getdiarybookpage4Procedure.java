/*
 * Tests whether the player's diary_page_list lies from 0 up to but not including 11: 0.0 gives
 * true, 10.0 gives true, 11.0 gives false.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Getdiarybookpage4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list) >= 0.0 && (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list) < 11.0) {
			return true;
		}
		return false;
	}
}
