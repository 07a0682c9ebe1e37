// Stand-in for the game (not the real Minecraft): what can be read of blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);

	default BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	BlockEntity getBlockEntity(BlockPos pos);

	default BlockEntity m_7702_(BlockPos pos) {
		return getBlockEntity(pos);
	}
}
