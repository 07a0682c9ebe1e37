/*
 * Returns true unless the block entity at x, y, z has the boolean lost_power set in its persistent
 * data.
 */
package jalrevik.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DragonlockerParticleSpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The anonymous helper reads that flag and yields false when no block entity exists, so a
		// position without one also makes this method return true.
		if (!(new Object() {
			public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128471_(tag);
				return false;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "lost_power"))) {
			return true;
		}
		return false;
	}
}
