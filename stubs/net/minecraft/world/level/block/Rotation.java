// Stand-in for the game (not the real Minecraft): a turn about the vertical axis, clockwise seen from above.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction rotate(Direction d) {
		if (d.getAxis() == Direction.Axis.Y)
			return d;
		return switch (this) {
			case NONE -> d;
			case CLOCKWISE_90 -> d.getClockWise();
			case CLOCKWISE_180 -> d.getOpposite();
			case COUNTERCLOCKWISE_90 -> d.getCounterClockWise();
		};
	}

	/** Turns a position about the origin. */
	public BlockPos rotate(BlockPos p) {
		return switch (this) {
			case NONE -> p;
			case CLOCKWISE_90 -> new BlockPos(-p.getZ(), p.getY(), p.getX());
			case CLOCKWISE_180 -> new BlockPos(-p.getX(), p.getY(), -p.getZ());
			case COUNTERCLOCKWISE_90 -> new BlockPos(p.getZ(), p.getY(), -p.getX());
		};
	}
}
