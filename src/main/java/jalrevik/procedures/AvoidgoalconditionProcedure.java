/*
 * Returns true only when the entity's persistent data holds the boolean "boo" as true; a missing
 * key reads as false.
 */
package jalrevik.procedures;

import net.minecraft.world.entity.Entity;

public class AvoidgoalconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().getBoolean("boo")) == true) {
			return true;
		}
		return false;
	}
}
