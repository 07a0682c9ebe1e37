package jalrevik.procedures;

import jalrevik.entity.HanewEntity;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Returns the Hanew that is talking within 2.5 blocks of (x, y, z), or null; the interaction
 * screen draws it.
 */
public class HanewmodelcatcherProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		Entity hanew = null;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Same lookup as the ride button: when several Hanews talk, the last and farthest wins.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HanewEntity && (entityiterator.getPersistentData().m_128471_("hanew_is_talking"))) {
					hanew = entityiterator;
				}
			}
		}
		return hanew;
	}
}
