package jalrevik.block;

import jalrevik.init.HanewVillageModModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Leaves of the aged tree. They shed leaf particles.
 */
public class Aged_treeLeavesBlock extends LeavesBlock {
	public Aged_treeLeavesBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(0.2f, 0.2f).noOcclusion());
	}

	/**
	 * Client-side display tick: one leaf falls slowly from a random point under the block.
	 */
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();
		world.addParticle(HanewVillageModModParticleTypes.AGEDTREELEAF.get(), x + random.nextDouble(), y, z + random.nextDouble(), 0, -0.05, 0);
	}
}
