package jalrevik.block;

import jalrevik.block.entity.DragonlockerBlockEntity;
import jalrevik.init.HanewVillageModModParticleTypes;
import jalrevik.procedures.DragonlockerParticleSpawningConditionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Locker with a block entity that holds a small inventory. While its block entity has not lost
 * its power it gives off night light particles.
 */
public class DragonlockerBlock extends Block implements EntityBlock {
	public DragonlockerBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 10).noOcclusion());
	}

	/**
	 * Client-side display tick: up to 3 particles rise slowly from random points inside the block,
	 * only when the procedure allows it.
	 */
	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(blockstate, world, pos, random);
		int x = pos.getX();
		int y = pos.getY();
		int z = pos.getZ();
		if (DragonlockerParticleSpawningConditionProcedure.execute(world, x, y, z)) {
			for (int i = 0; i < 3; i++)
				world.addParticle(HanewVillageModModParticleTypes.NIGHTLIGHT.get(), x + random.nextDouble(), y + random.nextDouble(), z + random.nextDouble(), 0, 0.02,
						0);
		}
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DragonlockerBlockEntity(pos, state);
	}
}
