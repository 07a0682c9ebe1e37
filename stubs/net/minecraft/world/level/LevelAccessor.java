// Stand-in for the game (not the real Minecraft): a level as procedures see it: blocks, heights, entities, side.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	/** Sets a block; flags as in the game (1 neighbours, 2 clients, 16 no shape updates). True when the block changed. */
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags);
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	default boolean m_46859_(BlockPos pos) {
		return isEmptyBlock(pos);
	}

	/** The y just above the highest block of the column that the heightmap type counts. */
	int getHeight(Heightmap.Types type, int x, int z);

	default int m_6924_(Heightmap.Types type, int x, int z) {
		return getHeight(type, x, z);
	}

	boolean isClientSide();

	default boolean m_5776_() {
		return isClientSide();
	}

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return getEntitiesOfClass(type, box, filter);
	}

	boolean addFreshEntity(Entity entity);

	default boolean m_7967_(Entity entity) {
		return addFreshEntity(entity);
	}

	DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

	default DifficultyInstance m_6436_(BlockPos pos) {
		return getCurrentDifficultyAt(pos);
	}

	MinecraftServer getServer();

	default MinecraftServer m_7654_() {
		return getServer();
	}

	LevelData getLevelData();
}
