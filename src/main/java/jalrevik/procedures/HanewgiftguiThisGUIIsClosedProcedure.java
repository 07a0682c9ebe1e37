package jalrevik.procedures;

import jalrevik.entity.HanewEntity;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Ends the talk when a gift or trade screen closes: the player is no longer talking, and the
 * talking Hanew near (x, y, z) may stroll again.
 */
public class HanewgiftguiThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity hanew_entity_target = null;
		{
			HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
			_vars.still_talking = false;
			_vars.syncPlayerVariables(entity);
		}
		{
			// Same lookup as the gift event: the last, farthest talking Hanew within 2.5 blocks.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HanewEntity && entityiterator.getPersistentData().getBoolean("hanew_is_talking"))
					hanew_entity_target = entityiterator;
			}
		}
		if (hanew_entity_target != null)
			hanew_entity_target.getPersistentData().putBoolean("hanew_is_talking", (false));
	}
}
