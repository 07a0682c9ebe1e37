/*
 * Resets the player's diary_page_list to 0 and then calls syncPlayerVariables, so afterwards
 * GetdiarybookpageProcedure, which checks for exactly 0.0, returns true.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;

public class Diarybook1iGUIgayeolryeosseulddaeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0.0;
			entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).diary_page_list = _setval;
			entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
