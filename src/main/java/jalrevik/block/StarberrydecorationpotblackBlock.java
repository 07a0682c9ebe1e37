/*
 * Stone-sounding decoration pot, hardness 1 and blast resistance 10, not treated as an occluding
 * cube.
 */
package jalrevik.block;

import jalrevik.block.entity.StarberrydecorationpotblackBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Decoration pot (black) with a block entity that holds a small inventory.
 */
public class StarberrydecorationpotblackBlock extends Block implements EntityBlock {
	public StarberrydecorationpotblackBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(1f, 10).noOcclusion());
	}

	/**
	 * The game calls this when the block is placed, so each placed pot gets its own block entity
	 * and thus its own 9 saved slots.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StarberrydecorationpotblackBlockEntity(pos, state);
	}
}
