// Stand-in for the game (not the real Minecraft): three typed coordinates, each absolute or relative (~) to the command's source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Coordinates {
	private final double[] values = new double[3];
	private final boolean[] relative = new boolean[3];
	private final boolean[] whole = new boolean[3];

	/** Reads "x y z"; block positions take whole numbers only. */
	static Coordinates parse(StringReader reader, boolean block) throws CommandSyntaxException {
		Coordinates c = new Coordinates();
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader);
				reader.skip();
			}
			if (reader.canRead() && reader.peek() == '~') {
				reader.skip();
				c.relative[i] = true;
				if (!reader.canRead() || reader.peek() == ' ')
					continue;
			}
			int start = reader.getCursor();
			c.values[i] = reader.readDouble();
			c.whole[i] = !reader.getString().substring(start, reader.getCursor()).contains(".");
			if (block && !c.relative[i] && !c.whole[i]) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Expected integer", reader);
			}
		}
		return c;
	}

	private double get(int i, double origin, boolean center) {
		if (relative[i])
			return origin + values[i];
		return center && whole[i] ? values[i] + 0.5 : values[i];
	}

	/** The point, with whole absolute x and z moved to the block's centre as the game does for entity positions. */
	public Vec3 getPosition(CommandSourceStack source) {
		Vec3 o = source.getPosition();
		return new Vec3(get(0, o.x(), true), get(1, o.y(), false), get(2, o.z(), true));
	}

	public BlockPos getBlockPos(CommandSourceStack source) {
		Vec3 o = source.getPosition();
		return new BlockPos((int) Math.floor(get(0, o.x(), false)), (int) Math.floor(get(1, o.y(), false)), (int) Math.floor(get(2, o.z(), false)));
	}
}
