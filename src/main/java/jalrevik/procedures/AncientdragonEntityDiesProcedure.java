package jalrevik.procedures;

import net.minecraft.world.entity.Entity;

/**
 * AncientdragonEntity runs this when it dies, with its killer (null for deaths without an
 * attacker). Nothing in the mod says what the dragon's death does, so it is only the hook.
 */
public class AncientdragonEntityDiesProcedure {
	public static void execute(Entity sourceentity) {
	}
}
