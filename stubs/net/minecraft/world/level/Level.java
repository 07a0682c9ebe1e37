// Stand-in for the game (not the real Minecraft): a level of a flat world: the blocks set over the flat ground, block
// entities, entities, scheduled block ticks and sounds. A server level and the client level showing it share all of these.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	/** Build height, the top of the flat ground, and the half-width of the square of ground around 0, 0 (void beyond). */
	public static final int MIN_Y = -64, MAX_Y = 320, GROUND_Y = 63, RADIUS = 512;
	/** Random tick positions per 16-block cube per tick, and how far from a player blocks get them. */
	public static final int RANDOM_TICK_SPEED = 3, RANDOM_TICK_RANGE = 128;
	/** The level's random; the readable accessor is getRandom(). */
	public final RandomSource f_46441_;
	private final ResourceKey<Level> dimension;
	private final boolean clientSide;
	private final Store store;

	/** What a server level and the client level showing it share. */
	private static class Store {
		final Map<BlockPos, BlockState> blocks = new HashMap<>();
		final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
		final List<Entity> entities = new ArrayList<>();
		final List<SoundEvent> sounds = new ArrayList<>();
		final List<ScheduledTick> scheduled = new ArrayList<>();
		final LevelData data = new LevelData();
		int topY = GROUND_Y;
	}

	private record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	/** A level of its own, or (shown not null) one seeing the blocks and entities of the level it shows. */
	protected Level(ResourceKey<Level> dimension, boolean clientSide, Level shown) {
		this.dimension = dimension;
		this.clientSide = clientSide;
		this.store = shown == null ? new Store() : shown.store;
		this.f_46441_ = RandomSource.create(dimension.location().hashCode() * 31L + (clientSide ? 1 : 0));
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public RandomSource getRandom() {
		return f_46441_;
	}

	@Override
	public LevelData getLevelData() {
		return store.data;
	}

	public long getGameTime() {
		return store.data.getGameTime();
	}

	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	// ---- blocks

	public static boolean isOutsideBuildHeight(BlockPos pos) {
		return pos.getY() < MIN_Y || pos.getY() >= MAX_Y;
	}

	/** The flat ground: bedrock at the bottom, stone, three dirt, grass on top at GROUND_Y. */
	private static BlockState ground(BlockPos pos) {
		int x = pos.getX(), y = pos.getY(), z = pos.getZ();
		if (y < MIN_Y || y > GROUND_Y || x < -RADIUS || x >= RADIUS || z < -RADIUS || z >= RADIUS)
			return Blocks.AIR.defaultBlockState();
		return (y == MIN_Y ? Blocks.BEDROCK : y < GROUND_Y - 3 ? Blocks.STONE : y < GROUND_Y ? Blocks.DIRT : Blocks.GRASS_BLOCK).defaultBlockState();
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState set = store.blocks.get(pos);
		return set != null ? set : ground(pos);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return store.blockEntities.get(pos);
	}

	/**
	 * Sets a block: the old block's onRemove, the block entity made or dropped, the new block's onPlace, then (unless flag 16)
	 * the neighbours' shapes updated.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (isOutsideBuildHeight(pos))
			return false;
		pos = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state == ground(pos))
			store.blocks.remove(pos);
		else
			store.blocks.put(pos, state);
		store.topY = Math.max(store.topY, pos.getY());
		Block oldBlock = old.getBlock(), newBlock = state.getBlock();
		if (oldBlock != newBlock) {
			oldBlock.onRemove(old, this, pos, state, false);
			store.blockEntities.remove(pos);
			BlockEntity made = newBlock instanceof EntityBlock entityBlock ? entityBlock.newBlockEntity(pos, state) : null;
			if (made != null) {
				made.setLevel(this);
				store.blockEntities.put(pos, made);
			}
		} else if (getBlockEntity(pos) != null)
			getBlockEntity(pos).setBlockState(state);
		newBlock.onPlace(state, this, pos, old, false);
		if ((flags & 16) == 0)
			for (Direction d : Direction.values()) {
				BlockPos next = pos.relative(d);
				BlockState there = getBlockState(next);
				BlockState updated = there.getBlock().updateShape(there, d.getOpposite(), getBlockState(pos), this, next, pos);
				if (updated != there)
					setBlock(next, updated, flags);
			}
		return true;
	}

	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = store.topY; y >= MIN_Y; y--)
			if (type.counts(getBlockState(new BlockPos(x, y, z))))
				return y + 1;
		return MIN_Y;
	}

	/** Runs the block's tick at the position after the delay, if the block is still there then. */
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		store.scheduled.add(new ScheduledTick(pos, block, getGameTime() + delay));
	}

	/** The blocks set over the flat ground (a copy), for the host's display and the ticks. */
	public Map<BlockPos, BlockState> changedBlocks() {
		return new HashMap<>(store.blocks);
	}

	// ---- entities

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (!store.entities.contains(entity))
			store.entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		store.entities.remove(entity);
	}

	/** Every entity of the level that is not removed. */
	public List<Entity> getAllEntities() {
		return store.entities.stream().filter(e -> !e.isRemoved()).toList();
	}

	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : getAllEntities())
			if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public Entity getEntity(int id) {
		return getAllEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	/** In the game this goes to the clients, which play the event on their copy; here both sides hold the same entity. */
	public void broadcastEntityEvent(Entity entity, byte event) {
		entity.handleEntityEvent(event);
	}

	public void m_7605_(Entity entity, byte event) {
		broadcastEntityEvent(entity, event);
	}

	/**
	 * One tick of the level's entities: each entity's tick, then the blocks its box is inside; removed entities leave the
	 * list. Then the scheduled block ticks that are due.
	 */
	protected void tickEntitiesAndBlocks(RandomSource random) {
		for (Entity e : new ArrayList<>(store.entities)) {
			if (e.isRemoved() || e.level() != this)
				continue;
			e.tick();
			if (!e.isRemoved() && e.level() == this)
				checkInsideBlocks(e);
		}
		store.entities.removeIf(Entity::isRemoved);
		for (ScheduledTick t : new ArrayList<>(store.scheduled))
			if (t.due <= getGameTime()) {
				store.scheduled.remove(t);
				BlockState state = getBlockState(t.pos);
				if (state.getBlock() == t.block)
					t.block.tick(state, (ServerLevel) this, t.pos, random);
			}
	}

	/**
	 * Random ticks: in each 16-block cube holding a randomly ticking block within RANDOM_TICK_RANGE of a player, three random
	 * positions; a randomly ticking block found there gets its randomTick.
	 */
	protected void randomTicks(RandomSource random) {
		List<Player> players = players();
		TreeSet<BlockPos> sections = new TreeSet<>();
		for (Map.Entry<BlockPos, BlockState> e : store.blocks.entrySet()) {
			BlockPos p = e.getKey();
			if (e.getValue().isRandomlyTicking()
					&& players.stream().anyMatch(pl -> Math.abs(pl.getX() - p.getX()) <= RANDOM_TICK_RANGE && Math.abs(pl.getZ() - p.getZ()) <= RANDOM_TICK_RANGE))
				sections.add(new BlockPos(p.getX() >> 4 << 4, p.getY() >> 4 << 4, p.getZ() >> 4 << 4));
		}
		for (BlockPos s : sections)
			for (int i = 0; i < RANDOM_TICK_SPEED; i++) {
				BlockPos pos = s.offset(random.nextInt(16), random.nextInt(16), random.nextInt(16));
				BlockState state = getBlockState(pos);
				if (state.isRandomlyTicking())
					state.getBlock().randomTick(state, (ServerLevel) this, pos, random);
			}
	}

	/** The client's display ticks: every block set within 32 blocks of the point gets its animateTick. */
	protected void animateBlocks(int x, int y, int z, RandomSource random) {
		for (Map.Entry<BlockPos, BlockState> e : changedBlocks().entrySet()) {
			BlockPos p = e.getKey();
			if (Math.abs(p.getX() - x) <= 32 && Math.abs(p.getY() - y) <= 32 && Math.abs(p.getZ() - z) <= 32)
				e.getValue().getBlock().animateTick(e.getValue(), this, p, random);
		}
	}

	private void checkInsideBlocks(Entity e) {
		AABB box = e.getBoundingBox();
		for (int x = Mth.floor(box.minX + 1e-7); x <= Mth.floor(box.maxX - 1e-7); x++)
			for (int y = Mth.floor(box.minY + 1e-7); y <= Mth.floor(box.maxY - 1e-7); y++)
				for (int z = Mth.floor(box.minZ + 1e-7); z <= Mth.floor(box.maxZ - 1e-7); z++) {
					if (e.isRemoved() || e.level() != this)
						return;
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = getBlockState(pos);
					if (!state.isAir())
						state.getBlock().entityInside(state, this, pos, e);
				}
	}

	// ---- sounds and particles

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			store.sounds.add(sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		if (sound != null)
			store.sounds.add(sound);
	}

	/** Every sound played in this level so far, oldest first. */
	public List<SoundEvent> playedSounds() {
		return store.sounds;
	}

	/** A particle for the client to show; the server shows none. */
	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}
