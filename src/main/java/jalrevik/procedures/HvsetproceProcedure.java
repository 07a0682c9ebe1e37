/*
 * Implements a command that sets the persistent tradelist_number value on each Hanew picked by the
 * "hanew" entity argument. Success or failure is reported to the sending player when command
 * feedback is enabled.
 */
package jalrevik.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import jalrevik.entity.HanewEntity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class HvsetproceProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			// A selector matching nothing, or a missing argument, throws CommandSyntaxException
			// here; the sender is told no Hanew was found.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "hanew")) {
				// Entities that are not Hanews are left unchanged, and each one adds its own
				// failure message; a selector matching three non-Hanews prints it three times.
				if (entityiterator instanceof HanewEntity) {
					// The number is stored exactly as given, with no rounding or range check.
					entityiterator.getPersistentData().putDouble("tradelist_number", (DoubleArgumentType.getDouble(arguments, "tradelist_number")));
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
						// Feedback reaches only a player sender on the server side; console and
						// command-block senders get nothing.
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.hanews_tradelist_edit").getString())), (false));
					}
				} else {
					if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.fail_to_find_hanew").getString())), (false));
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player && !((Player) entity).level().isClientSide())
				((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.fail_to_find_hanew").getString())), (false));
		}
	}
}
