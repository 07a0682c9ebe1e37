// Stand-in for the game (not the real Minecraft): a kind of block: its states and the hooks the level calls.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		createBlockStateDefinition(builder);
		stateDefinition = builder.create(BlockState::new);
		registerDefaultState(stateDefinition.any());
	}

	/** Adds the block's state properties. */
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) {
		defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public final BlockState m_49966_() {
		return defaultBlockState();
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return stateDefinition;
	}

	/** The block item placing this block, air when it has none. */
	public Item asItem() {
		return Item.byBlock(this);
	}

	public Item m_5456_() {
		return asItem();
	}

	/** A box given in pixels (16 to a block). */
	protected static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	// ---- placing and changes

	/** The state a block item places (null: it cannot be placed there). */
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState();
	}

	/** After a block item placed it. */
	public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	/** Whether the block can stand at the position (plants need ground). */
	public boolean canSurvive(BlockState state, LevelAccessor level, BlockPos pos) {
		return true;
	}

	/** The block's new state after its neighbour on the given side changed (air when it cannot stay). */
	public BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	/** After the level set this state (the host's entry point). */
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		m_6807_(state, level, pos, oldState, moving);
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
	}

	/** Before the level replaces this block with another. */
	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	public BlockState rotate(BlockState state, Rotation rotation) {
		return state;
	}

	public BlockState mirror(BlockState state, Mirror mirror) {
		return state;
	}

	// ---- use, ticks, entities

	/** A right click on the block; PASS lets the held item act. */
	public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** A random tick (the host's entry point); only blocks whose properties ask for random ticks get them. */
	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_7458_(state, level, pos, random);
	}

	public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
	}

	/** A tick the block scheduled. */
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** Each tick an entity's box is inside the block's space. */
	public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	/** The client's display tick, for particles. */
	public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
	}

	/** A block event; true when it was handled. */
	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	// ---- shapes and light

	public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return hasCollision() ? getShape(state, level, pos, context) : Shapes.empty();
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
		return !canOcclude();
	}

	public int getLightBlock(BlockState state, BlockGetter level, BlockPos pos) {
		return canOcclude() ? 15 : 0;
	}

	public BlockBehaviour.OffsetType m_5858_() {
		return BlockBehaviour.OffsetType.NONE;
	}

	// ---- the loader's additions

	public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
		return 0;
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
		return 0;
	}

	/** How path finding sees the block; null lets the game decide from its shape. */
	public BlockPathTypes getAiPathNodeType(BlockState state, BlockGetter level, BlockPos pos, Mob mob) {
		return null;
	}

	/** What pick-block gives. */
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "Block{" + getClass().getSimpleName() + "}" : id.toString();
	}
}
