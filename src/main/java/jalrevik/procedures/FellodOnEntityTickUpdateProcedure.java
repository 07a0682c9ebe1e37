package jalrevik.procedures;

import net.minecraft.world.level.LevelAccessor;

/**
 * FellodEntity runs this every tick with its level and position. Nothing in the mod says what a
 * Fellod does there, so it is only the hook.
 */
public class FellodOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
	}
}
