// Stand-in for the game (not the real Minecraft): one player's advancement progress; completing one puts "advancement <id>"
// in the player's chat.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return m_135996_(advancement.value());
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		return m_135988_(advancement.value(), criterion);
	}

	/** Grants one criterion; true when it was still open. */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		if (!p.grantProgress(criterion))
			return false;
		if (p.isDone())
			player.sendSystemMessage(Component.literal("advancement " + advancement.getId()));
		return true;
	}
}
