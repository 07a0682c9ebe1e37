// Stand-in for the game (not the real Minecraft): the kinds of column height a level can tell.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		/** Blocks that stop movement, leaves not counted. */
		MOTION_BLOCKING_NO_LEAVES(state -> state.blocksMotion() && !(state.getBlock() instanceof LeavesBlock));

		private final Predicate<BlockState> counts;

		Types(Predicate<BlockState> counts) {
			this.counts = counts;
		}

		public boolean counts(BlockState state) {
			return counts.test(state);
		}
	}
}
