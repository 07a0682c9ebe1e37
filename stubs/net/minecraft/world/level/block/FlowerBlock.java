// Stand-in for the game (not the real Minecraft): a flower or other small plant: it stands on grass or dirt and goes when its
// ground goes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FlowerBlock extends Block {
	private static final VoxelShape SHAPE = box(5, 0, 5, 11, 10, 11);

	/** The effect and its seconds are what a suspicious stew made with the flower gives; the stand-in has no stews. */
	public FlowerBlock(MobEffect stewEffect, int stewSeconds, Properties properties) {
		super(properties);
	}

	@Override
	public boolean canSurvive(BlockState state, LevelAccessor level, BlockPos pos) {
		Block ground = level.getBlockState(pos.below()).getBlock();
		return ground == Blocks.GRASS_BLOCK || ground == Blocks.DIRT;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return canSurvive(defaultBlockState(), context.getLevel(), context.getClickedPos()) ? defaultBlockState() : null;
	}

	@Override
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return direction == Direction.DOWN && !canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : state;
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return SHAPE;
	}
}
