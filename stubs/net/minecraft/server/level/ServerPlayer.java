// Stand-in for the game (not the real Minecraft): the server's player: its advancements, the menus it opens (the client
// twin shows them), and the messages it receives, kept for the console's `chat`.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	/** The server; both names are the same server. */
	public final MinecraftServer server, f_8924_;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	/** Messages received, as the console prints them: action-bar ones marked. */
	public final List<String> messages = new ArrayList<>();
	/** The boss bars this player sees. */
	public final List<ServerBossEvent> bossBars = new ArrayList<>();
	/** This player's client twin, once the client joined. */
	public LocalPlayer client;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = this.f_8924_ = server;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public PlayerAdvancements m_8960_() {
		return getAdvancements();
	}

	@Override
	public Component getName() {
		return Component.literal("Player");
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add((actionBar ? "[action bar] " : "") + message.getString());
	}

	/** Opens the provider's menu, with the position for the client's menu; the client twin shows its screen. */
	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != null)
			closeContainer();
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
		if (menu == null)
			return;
		setContainerMenu(menu);
		if (client != null)
			Minecraft.getInstance().openMenu(menu, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos), provider.getDisplayName());
	}

	/** Closes the menu here and on the client twin. */
	@Override
	public void closeContainer() {
		closeMenuHere();
		if (client != null)
			client.clientSideCloseContainer();
	}

	/** Keeps the client twin where this player is. */
	@Override
	public void tick() {
		super.tick();
		if (client != null)
			client.follow(this);
	}
}
