// Stand-in for the game (not the real Minecraft): a pressure plate: powered while an entity (or, for MOBS, a living entity)
// stands on it, checked again every 20 ticks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;

/**
 * Unlike the game's plate, this stub keeps the full-block shape of Block, has no check for support
 * below, and updates no neighbours when its power changes.
 */
public class PressurePlateBlock extends Block {
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
	private final Sensitivity sensitivity;

	public enum Sensitivity {
		EVERYTHING, MOBS
	}

	/** The block set gives the game's plate its sounds; the stand-in plays none. */
	public PressurePlateBlock(Sensitivity sensitivity, BlockSetType type, Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
		registerDefaultState(defaultBlockState().setValue(POWERED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(POWERED);
	}

	private boolean pressed(Level level, BlockPos pos) {
		AABB plate = new AABB(pos.getX() + 0.0625, pos.getY(), pos.getZ() + 0.0625, pos.getX() + 0.9375, pos.getY() + 0.25, pos.getZ() + 0.9375);
		Class<? extends Entity> kind = sensitivity == Sensitivity.MOBS ? LivingEntity.class : Entity.class;
		// The game leaves out entities that ignore block triggers, such as spectators; this stub
		// counts every entity in the box.
		return !level.getEntitiesOfClass(kind, plate, e -> true).isEmpty();
	}

	@Override
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
		if (!level.isClientSide() && !state.getValue(POWERED) && pressed(level, pos)) {
			level.setBlock(pos, state.setValue(POWERED, true), 3);
			level.scheduleTick(pos, this, 20);
		}
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.getValue(POWERED))
			return;
		if (pressed(level, pos))
			level.scheduleTick(pos, this, 20);
		else
			level.setBlock(pos, state.setValue(POWERED, false), 3);
	}
}
