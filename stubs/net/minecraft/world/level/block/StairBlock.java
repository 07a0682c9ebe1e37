// Stand-in for the game (not the real Minecraft): stairs facing the way the player faced, upside down when placed against a
// ceiling.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;

public class StairBlock extends HorizontalDirectionalBlock {
	public static final EnumProperty<Half> HALF = BlockStateProperties.HALF;

	/** The base block's state gives the game's stairs some of its behaviour; the stand-in needs none of it. */
	public StairBlock(Supplier<BlockState> baseState, Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(HALF, Half.BOTTOM));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, HALF);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection()).setValue(HALF,
				context.getClickedFace() == Direction.DOWN ? Half.TOP : Half.BOTTOM);
	}
}
