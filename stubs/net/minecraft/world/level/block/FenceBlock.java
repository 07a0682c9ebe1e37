// Stand-in for the game (not the real Minecraft): a fence post joining the fences, gates and solid blocks beside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FenceBlock extends Block {
	public static final BooleanProperty NORTH = BlockStateProperties.NORTH, EAST = BlockStateProperties.EAST, SOUTH = BlockStateProperties.SOUTH,
			WEST = BlockStateProperties.WEST;

	public FenceBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(NORTH, EAST, SOUTH, WEST);
	}

	private static BooleanProperty side(Direction d) {
		return switch (d) {
			case NORTH -> NORTH;
			case EAST -> EAST;
			case SOUTH -> SOUTH;
			case WEST -> WEST;
			default -> null;
		};
	}

	/**
	 * The game joins only fences of a matching kind, and joins a gate only when the gate is turned
	 * across the fence's line; this stub joins any fence or gate.
	 */
	private static boolean connects(BlockState neighbor) {
		Block b = neighbor.getBlock();
		return b instanceof FenceBlock || b instanceof FenceGateBlock || !neighbor.isAir() && b.canOcclude() && b.hasCollision() && !(b instanceof LeavesBlock);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = defaultBlockState();
		BlockPos pos = context.getClickedPos();
		for (Direction d : new Direction[] { Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST })
			state = state.setValue(side(d), connects(context.getLevel().getBlockState(pos.relative(d))));
		return state;
	}

	@Override
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return side(direction) == null ? state : state.setValue(side(direction), connects(neighbor));
	}
}
