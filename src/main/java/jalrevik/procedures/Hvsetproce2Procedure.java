/*
 * Applies the variant argument to each entity the "hanew" selector returns and reports on each one
 * to a player sender. The feedback gamerule is read once before the loop. Each matched Hanew gets
 * the variant and a success line, and each other matched entity gets a failure line. A syntax
 * error while reading the arguments ends the loop with one failure line.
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

/**
 * Command handler that sets the variant (0 to 4) of every HanewEntity the "hanew" selector matches.
 */
public class Hvsetproce2Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// No world is passed in, so the feedback rule is read from the sender's level.
		boolean feedback = entity.level().getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK);
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "hanew")) {
				if (entityiterator instanceof HanewEntity _hanew) {
					// The double is cast to int, which drops the fraction, so 2.9 becomes 2.
					_hanew.setVariant((int) DoubleArgumentType.getDouble(arguments, "variant"));
					// Messages go only to a player sender on the server side, once per entity, so
					// a selector that matches three Hanews gives three lines.
					if (feedback && entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.hanews_variant_edit").getString())), (false));
				} else if (feedback && entity instanceof Player && !((Player) entity).level().isClientSide()) {
					((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.fail_to_find_hanew").getString())), (false));
				}
			}
		} catch (CommandSyntaxException e) {
			// The stack trace goes to the log, and any Hanews changed before the error keep their
			// new variant.
			e.printStackTrace();
			if (feedback && entity instanceof Player && !((Player) entity).level().isClientSide())
				((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.command.fail_to_find_hanew").getString())), (false));
		}
	}
}
