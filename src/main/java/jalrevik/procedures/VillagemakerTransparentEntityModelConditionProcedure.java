/*
 * Returns the entity's m_6084_() result, or false for a null entity.
 */
package jalrevik.procedures;

import net.minecraft.world.entity.Entity;

public class VillagemakerTransparentEntityModelConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.m_6084_())) {
			return true;
		}
		return false;
	}
}
