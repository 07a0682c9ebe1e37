/*
 * Sends the player two translated help lines, message.command.help and then message.command.help2,
 * only when the level's m_5776_ check is false.
 */
package jalrevik.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HvhelpproceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("message.command.help").getString()), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("message.command.help2").getString()), false);
	}
}
