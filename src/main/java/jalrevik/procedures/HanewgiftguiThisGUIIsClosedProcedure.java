package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends the talk when a gift or trade screen closes: the player is no longer talking, and the
 * talking Hanew near (x, y, z) may stroll again.
 */
public class HanewgiftguiThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
			_vars.still_talking = false;
			_vars.syncPlayerVariables(entity);
		}
		Entity hanew_entity_target = HanewmodelcatcherProcedure.execute(world, x, y, z);
		if (hanew_entity_target != null)
			hanew_entity_target.getPersistentData().putBoolean("hanew_is_talking", (false));
	}
}
