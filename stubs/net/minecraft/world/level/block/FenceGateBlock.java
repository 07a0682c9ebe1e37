// Stand-in for the game (not the real Minecraft): a fence gate; a right click opens or closes it, opening away from the player.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;

public class FenceGateBlock extends HorizontalDirectionalBlock {
	public static final BooleanProperty OPEN = BlockStateProperties.OPEN;

	/** The wood type gives the game's gate its sounds; the stand-in plays none. */
	public FenceGateBlock(WoodType type, Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OPEN, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, OPEN);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
	}

	/** The server changes the block; the client (which sees the same blocks) only answers. */
	@Override
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (!level.isClientSide()) {
			if (state.getValue(OPEN))
				state = state.setValue(OPEN, false);
			else {
				Direction facing = player.m_6350_();
				if (state.getValue(FACING) == facing.getOpposite())
					state = state.setValue(FACING, facing);
				state = state.setValue(OPEN, true);
			}
			level.setBlock(pos, state, 10);
		}
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
