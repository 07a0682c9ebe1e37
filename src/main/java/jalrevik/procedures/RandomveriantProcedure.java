/*
 * Gives the entity a random trade-list number in its persistent data. On the server, it also sets
 * the entity's Variant tag by running a data command as that entity.
 */
package jalrevik.procedures;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomveriantProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("tradelist_number", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
		{
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// The command runs at permission level 4 with @s bound to this entity, and the
				// "####" format turns a roll of 3 into "{Variant : 3}".
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								(_ent.f_19853_ instanceof ServerLevel _level ? _level : null), 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						("/data merge entity @s {Variant : num}").replace("num", (new DecimalFormat("####")).format(Mth.m_216271_(RandomSource.m_216327_(), 0, 4))));
			}
		}
	}
}
