/*
 * Returns true only for a tamable animal that is not ordered to sit; null or any other entity
 * fails the instanceof test.
 */
package jalrevik.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class FellodcounditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity instanceof TamableAnimal _tamUnit ? !_tamUnit.isOrderedToSit() : false) {
			return true;
		}
		return false;
	}
}
