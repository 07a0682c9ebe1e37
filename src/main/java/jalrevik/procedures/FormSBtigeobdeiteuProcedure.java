package jalrevik.procedures;

import jalrevik.init.HanewVillageModModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Tick update of the starberry bushes. A young bush (FORM_SB) grows into a wild one (WILD_SB); a
 * wild bush sets a young one on a free spot over grass or dirt near it, unless five bushes already
 * stand in the 5 x 3 x 5 box around it.
 */
public class FormSBtigeobdeiteuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Placement also calls this on the client; only the server changes blocks.
		if (world instanceof Level _lvl && _lvl.m_5776_())
			return;
		Block block = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_();
		if (block == HanewVillageModModBlocks.FORM_SB.get()) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), HanewVillageModModBlocks.WILD_SB.get().m_49966_(), 3);
		} else if (block == HanewVillageModModBlocks.WILD_SB.get()) {
			int bushes = 0;
			for (int sx = -2; sx <= 2; sx++) {
				for (int sy = -1; sy <= 1; sy++) {
					for (int sz = -2; sz <= 2; sz++) {
						Block found = world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_();
						if (found == HanewVillageModModBlocks.WILD_SB.get() || found == HanewVillageModModBlocks.FORM_SB.get())
							bushes++;
					}
				}
			}
			if (bushes >= 5)
				return;
			// One random spot per update, up to 2 blocks sideways and 1 up or down.
			BlockPos pos = BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), y + Mth.m_216271_(RandomSource.m_216327_(), -1, 1),
					z + Mth.m_216271_(RandomSource.m_216327_(), -2, 2));
			Block ground = world.m_8055_(BlockPos.m_274561_(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_())).m_60734_();
			if (world.m_8055_(pos).m_60734_() == Blocks.f_50016_ && (ground == Blocks.f_50440_ || ground == Blocks.f_50493_))
				world.m_7731_(pos, HanewVillageModModBlocks.FORM_SB.get().m_49966_(), 3);
		}
	}
}
