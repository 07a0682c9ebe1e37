// Stand-in for the game (not the real Minecraft): a button on a floor, wall or ceiling; a right click powers it for its ticks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game's button, this stub keeps the full-block shape of Block, has no survival check
 * on the block it hangs from, and updates no neighbours when it turns on or off.
 */
public class ButtonBlock extends HorizontalDirectionalBlock {
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
	public static final EnumProperty<AttachFace> FACE = BlockStateProperties.ATTACH_FACE;
	private final int ticksToStayPressed;

	/** The block set gives the game's button its sounds; the stand-in plays none. */
	public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) {
		super(properties);
		this.ticksToStayPressed = ticksToStayPressed;
		registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(POWERED, false).setValue(FACE, AttachFace.WALL));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, POWERED, FACE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Direction face = context.getClickedFace();
		if (face.getAxis() == Direction.Axis.Y)
			return defaultBlockState().setValue(FACE, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).setValue(FACING,
					context.getHorizontalDirection());
		return defaultBlockState().setValue(FACE, AttachFace.WALL).setValue(FACING, face);
	}

	/** The server powers it and schedules the release; the client (which sees the same blocks) only answers. */
	@Override
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (state.getValue(POWERED))
			return InteractionResult.CONSUME;
		if (!level.isClientSide()) {
			level.setBlock(pos, state.setValue(POWERED, true), 3);
			level.scheduleTick(pos, this, ticksToStayPressed);
		}
		return InteractionResult.sidedSuccess(level.isClientSide());
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// The game's button stays pressed while an arrow still rests on an arrow-sensitive button;
		// this stub always releases.
		if (state.getValue(POWERED))
			level.setBlock(pos, state.setValue(POWERED, false), 3);
	}
}
