/*
 * Returns true only when the entity is not flagged hanew_is_talking, is a TamableAnimal and is not
 * in sitting pose; null gives false.
 */
package jalrevik.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class RendomstrollconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.getPersistentData().getBoolean("hanew_is_talking") && entity instanceof TamableAnimal _tamIsSit ? !_tamIsSit.isInSittingPose() : false;
	}
}
