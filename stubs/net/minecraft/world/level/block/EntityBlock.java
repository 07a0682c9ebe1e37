// Stand-in for the game (not the real Minecraft): a block that has a block entity; the level makes it when the block is set.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
	/** The host's entry point; it chains to the other name, so either override runs. */
	default BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return m_142194_(pos, state);
	}

	default BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return null;
	}
}
