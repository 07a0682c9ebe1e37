/*
 * Picks a random chat line for a Hanew companion and shows it to the player, choosing a pool of
 * lines by the player's get_hanew_var value. The single static execute method first calls m_6915_
 * on a player and, on the server-player side, hands each criterion of the jalrevik:chattyone
 * advancement to m_135988_. It then reads the player-variables capability to pick one of three
 * pools of translation keys. Before sending the chosen text it replaces each "HN" with the
 * capability's hanew_Name_catcher value, and it calls m_6915_ again after each message.
 */
package jalrevik.procedures;

import jalrevik.network.HanewVillageModModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Has no fields, so every call works only from the passed entity and its capability data.
 */
public class HanewGUIchatProcedure {
	/**
	 * A null entity returns at once. A non-player entity gets no message, no advancement and no
	 * m_6915_ call, because each of those steps is guarded by an instanceof check.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds the roll. It starts at 0 and is only set inside a tier branch, so when
		// get_hanew_var is above 6 it stays 0 and nothing is sent.
		double randomchat = 0;
		// Runs before any tier check, so m_6915_ is called on a player even when no chat line
		// follows.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The advancement is only touched for a ServerPlayer; for any other entity this block is
		// skipped.
		if (entity instanceof ServerPlayer _player) {
			// Looks the advancement up by the fixed id jalrevik:chattyone through the player's
			// f_8924_ field.
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jalrevik:chattyone"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// When m_8193_ already reports true nothing is passed on, so repeated chats don't
			// grant the advancement again.
			if (!_ap.m_8193_()) {
				// Every criterion string from m_8219_ is handed to m_135988_ in this one loop, so
				// a single chat covers all of them.
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Tiers are tested in order: values up to 4 (including 0 and negatives) use the first
		// pool, exactly 5 uses the second and exactly 6 the third. Above 6 no branch matches. When
		// the capability is absent, a fresh PlayerVariables supplies the value instead.
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var <= 4) {
			// Rolls with bounds 1 and 17, and the branches below handle the values 1 through 17
			// with one key each. The roll is stored as a double but holds a whole number, so the
			// exact == comparisons work.
			randomchat = Mth.m_216271_(RandomSource.m_216327_(), 1, 17);
			// Each branch below has the same shape and differs only in the translation key it
			// looks up.
			if (randomchat == 1) {
				// The key's text is fetched as a string and every "HN" in it is replaced by
				// hanew_Name_catcher; for a text "Hello HN" and a stored name "Ruby" the player
				// sees "Hello Ruby". The message is sent only when m_5776_ on the player's
				// f_19853_ is false.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal1").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				// m_6915_ is called whether or not the message was sent, so it runs twice per chat
				// for a player.
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 2) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal2").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 3) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal3").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 4) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal4").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 5) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal5").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 6) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal6").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 7) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal7").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 8) {
				// This value looks up the key chatmassage.no8 rather than a
				// message.hanew.chat.normal key, so its text comes from a separately named entry.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("chatmassage.no8").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 9) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal9").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 10) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal10").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 11) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal11").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 12) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal12").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 13) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal13").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 14) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal14").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 15) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal15").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 16) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal16").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 17) {
				// Last value of the first pool. A roll outside 1 to 17 would match no branch and
				// would skip both the message and the second m_6915_ call.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.normal17").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var == 5) {
			// Second tier, get_hanew_var exactly 5: bounds 1 and 5 map onto the five
			// message.hanew.chat.halfy keys.
			randomchat = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			// Same send-then-m_6915_ shape as the first tier, using the halfy keys.
			if (randomchat == 1) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.halfy1").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 2) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.halfy2").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 3) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.halfy3").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 4) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.halfy4").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 5) {
				// The name substitution reads the capability again here rather than reusing the
				// tier check's read.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.halfy5").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).get_hanew_var == 6) {
			// Third tier, get_hanew_var exactly 6: bounds 1 and 3 choose among the three
			// message.hanew.chat.rangbe keys.
			randomchat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (randomchat == 1) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.rangbe1").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 2) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.rangbe2").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (randomchat == 3) {
				// Final rangbe line. This method never writes get_hanew_var, so repeated calls
				// stay in the same tier.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("message.hanew.chat.rangbe3").getString()).replace("HN",
							(entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new HanewVillageModModVariables.PlayerVariables())).hanew_Name_catcher)), false);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
