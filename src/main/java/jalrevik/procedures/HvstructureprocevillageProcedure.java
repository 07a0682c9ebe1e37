package jalrevik.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * Command handler for "/hv structure <position> village <type>": builds village layout 1 to 8 at
 * the given position with the same spawners the village maker uses.
 */
public class HvstructureprocevillageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		try {
			// The village stands at the "position" argument, not at the sender.
			BlockPos pos = BlockPosArgument.m_118242_(arguments, "position");
			double px = pos.m_123341_();
			double py = pos.m_123342_();
			double pz = pos.m_123343_();
			// The argument is a double from 1 to 8; each whole value selects a spawner, and a
			// fraction builds nothing.
			if (DoubleArgumentType.getDouble(arguments, "type") == 1) {
				Village1spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 2) {
				Village2spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 3) {
				Village3spawerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 4) {
				Village4spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 5) {
				Village5spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 6) {
				Village6spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 7) {
				Village7spawnerProcedure.execute(world, px, py, pz);
			} else if (DoubleArgumentType.getDouble(arguments, "type") == 8) {
				Village8spawenrProcedure.execute(world, px, py, pz);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
