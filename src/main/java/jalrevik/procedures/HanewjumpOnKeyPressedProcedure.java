/*
 * Gives a HanewEntity that the entity is riding an upward push by replacing the vehicle's motion
 * with x and z from its current motion and y of 0.5.
 */
package jalrevik.procedures;

import jalrevik.entity.HanewEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class HanewjumpOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_() && entity.m_20202_() instanceof HanewEntity) {
			entity.m_20202_().m_20256_(new Vec3(entity.m_20202_().m_20184_().m_7096_(), 0.5, entity.m_20202_().m_20184_().m_7094_()));
		}
	}
}
