/*
 * When the block half a block below the entity's position is Blocks.f_50016_, calls m_6853_(true)
 * on the entity; a null entity does nothing.
 */
package jalrevik.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AdOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The 0.5 offset samples the block under that point, for example y 64.0 becomes 63.5,
		// which falls in the block at 63.
		if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - (0.5d), entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
			entity.m_6853_(true);
		}
	}
}
