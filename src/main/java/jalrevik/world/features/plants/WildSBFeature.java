package jalrevik.world.features.plants;

import jalrevik.init.HanewVillageModModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A patch of wild starberry bushes: sixteen tries within 3 blocks sideways and 1 up or down of the
 * origin, each setting a bush on a free spot over grass or dirt.
 */
public class WildSBFeature extends Feature<NoneFeatureConfiguration> {
	public WildSBFeature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos origin = context.m_159777_();
		RandomSource random = context.m_225041_();
		int placed = 0;
		for (int i = 0; i < 16; i++) {
			BlockPos pos = BlockPos.m_274561_(origin.m_123341_() + random.m_188503_(7) - 3, origin.m_123342_() + random.m_188503_(3) - 1, origin.m_123343_() + random.m_188503_(7) - 3);
			Block ground = world.m_8055_(BlockPos.m_274561_(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_())).m_60734_();
			if (world.m_8055_(pos).m_60734_() == Blocks.f_50016_ && (ground == Blocks.f_50440_ || ground == Blocks.f_50493_)) {
				world.m_7731_(pos, HanewVillageModModBlocks.WILD_SB.get().m_49966_(), 2);
				placed++;
			}
		}
		return placed > 0;
	}
}
