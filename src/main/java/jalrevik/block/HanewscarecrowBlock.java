/*
 * A decorative block that faces one of four horizontal directions, passes sky light, blocks none,
 * and uses a three-box outline chosen by its facing. Placement turns the front toward the player,
 * and rotate and mirror remap the stored facing so structure transforms keep the block oriented.
 */
package jalrevik.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HanewscarecrowBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public HanewscarecrowBlock() {
		// Hardness 1 and blast resistance 10; noOcclusion and the false redstone-conductor
		// predicate keep neighbours rendered and signals from passing through.
		super(BlockBehaviour.Properties.of().sound(SoundType.VINE).strength(1f, 10).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in pixel units of 0 to 16 per block, and the upper two reach y=29, above the
		// block's own cell. For NORTH, the top box spans x 4..12, y 19..29, z 0..9. FACING is
		// horizontal-only, so default handles SOUTH.
		return switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(1, 0, 1, 15, 16, 16), box(4, 19, 0, 12, 29, 9), box(2, 16, 2, 14, 19, 8));
			case EAST -> Shapes.or(box(0, 0, 1, 15, 16, 15), box(7, 19, 4, 16, 29, 12), box(8, 16, 2, 14, 19, 14));
			case WEST -> Shapes.or(box(1, 0, 1, 16, 16, 15), box(0, 19, 4, 9, 29, 12), box(2, 16, 2, 8, 19, 14));
			default -> Shapes.or(box(1, 0, 0, 15, 16, 15), box(4, 19, 7, 12, 29, 16), box(2, 16, 8, 14, 19, 14));
		};
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The front faces the placer: a player looking north places a block facing south.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		// Mirror is turned into a rotation for the current facing, so an EAST-facing block
		// mirrored front-to-back becomes WEST.
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}
}
