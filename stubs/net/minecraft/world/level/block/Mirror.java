// Stand-in for the game (not the real Minecraft): a flip: LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	private Direction.Axis flipped() {
		return this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
	}

	public Direction mirror(Direction d) {
		return d.getAxis() == flipped() ? d.getOpposite() : d;
	}

	/** The rotation that gives a direction the same result as this mirror. */
	public Rotation getRotation(Direction d) {
		return d.getAxis() == flipped() ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}

	/** Flips a position about the origin. */
	public BlockPos mirror(BlockPos p) {
		return switch (this) {
			case NONE -> p;
			case LEFT_RIGHT -> new BlockPos(p.getX(), p.getY(), -p.getZ());
			case FRONT_BACK -> new BlockPos(-p.getX(), p.getY(), p.getZ());
		};
	}
}
