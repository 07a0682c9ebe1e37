/*
 * Handles a player's request to ride a nearby Hanew that is in a talking state. It scans a
 * 2.5-block box around the given point for a HanewEntity whose persistent flag hanew_is_talking is
 * true. When m_6162_ holds for that Hanew it sends a refusal; otherwise it sends a message chosen
 * by get_hanew_var and passes the Hanew to m_20329_. It also grants the jalrevik:iam_dragonrider
 * advancement on that path. Both paths clear the talking flag and call m_6915_.
 */
package jalrevik.procedures;

import jalrevik.entity.HanewEntity;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HanewGUIridemeProcedure {
	/**
	 * x, y and z give the search centre, which can differ from the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double randomevent = 0;
		Entity hanew = null;
		// find the Hanew nearby that is currently talking to the player
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflates a zero-size box at the centre by 2.5 with m_82400_, then sorts the matches
			// by m_20238_ to the centre, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
					.collect(Collectors.toList());
			// The loop doesn't stop at the first match, so if several talking Hanews are in range,
			// the last one in sorted order (the farthest) is kept.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HanewEntity && (entityiterator.getPersistentData().m_128471_("hanew_is_talking"))) {
					hanew = entityiterator;
				}
			}
		}
		// When no talking Hanew was found, hanew is null and neither branch runs.
		if (hanew instanceof LivingEntity _livEnt1 && _livEnt1.m_6162_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_(
						(Component.m_237115_("message.hanew.ride.unable").getString()).replace("HN",
								(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)),
						false);
			// Clears the flag even though no ride happens, so the Hanew leaves the talking state
			// on a refusal too.
			hanew.getPersistentData().m_128379_("hanew_is_talking", false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else if (hanew != null) {
			if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var <= 4) {
				// Rolls with bounds 1 and 100. Rolls below 10 (1 through 9) pick nomal2 and all
				// higher rolls pick nomal1.
				randomevent = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				if (randomevent < 10) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								(Component.m_237115_("message.hanew.ride.nomal2").getString()).replace("HN",
										(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)),
								false);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								(Component.m_237115_("message.hanew.ride.nomal1").getString()).replace("HN",
										(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)),
								false);
				}
			} else if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var == 5) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							(Component.m_237115_("message.hanew.ride.halfy").getString()).replace("HN",
									(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)),
							false);
			} else if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var == 6) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							(Component.m_237115_("message.hanew.ride.rangbe").getString()).replace("HN",
									(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)),
							false);
			}
			// Reached for every get_hanew_var value, including values above 6 that sent no
			// message, so the ride still goes ahead for them.
			hanew.getPersistentData().m_128379_("hanew_is_talking", false);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// m_20329_ receives the Hanew only after its flag is cleared and m_6915_ has run.
			entity.m_20329_(hanew);
			if (entity instanceof ServerPlayer _player) {
				// Like the chat procedure, this runs only for a ServerPlayer and passes each
				// criterion on only while m_8193_ is false.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jalrevik:iam_dragonrider"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
