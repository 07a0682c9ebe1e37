// Stand-in for the loader (not the real Forge): a server player no human plays, for code that needs a player.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level) {
		super(level.getServer(), level);
	}
}
