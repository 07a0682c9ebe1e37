// Stand-in for the game (not the real Minecraft): a boss bar the server shows to the players added to it.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	/** Adds a player who sees the bar. */
	public void m_6543_(ServerPlayer player) {
		players.add(player);
		player.bossBars.add(this);
	}

	/** Removes a player who saw the bar. */
	public void m_6539_(ServerPlayer player) {
		players.remove(player);
		player.bossBars.remove(this);
	}

	/** Sets the progress. */
	public void m_142711_(float progress) {
		this.progress = progress;
	}
}
