// Stand-in for the game (not the real Minecraft): a half block, in the top half when placed against a ceiling.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> TYPE = BlockStateProperties.SLAB_TYPE;

	public SlabBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(TYPE, SlabType.BOTTOM));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(TYPE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the clicked face decides the half here, and placement never gives DOUBLE; in the
		// game a click in the upper half of a side face also gives a top slab, and placing into a
		// matching slab makes it double.
		return defaultBlockState().setValue(TYPE, context.getClickedFace() == Direction.DOWN ? SlabType.TOP : SlabType.BOTTOM);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return switch (state.getValue(TYPE)) {
			case BOTTOM -> box(0, 0, 0, 16, 8, 16);
			case TOP -> box(0, 8, 0, 16, 16, 16);
			case DOUBLE -> Shapes.block();
		};
	}
}
