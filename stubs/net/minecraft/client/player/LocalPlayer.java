// Stand-in for the game (not the real Minecraft): the client twin of the server's player: its own object in the client
// level, sharing the player's id; it follows the server player's place, level and ride each tick.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer server;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer server) {
		super(level);
		this.minecraft = minecraft;
		this.server = server;
		this.uuid = server.getUUID();
		server.client = this;
		follow(server);
	}

	/** Takes the server player's place; when it went to another level, the client shows that level. */
	public void follow(ServerPlayer player) {
		if (player.level().dimension() != level().dimension())
			minecraft.level = (ClientLevel) (f_19853_ = new ClientLevel(player.level()));
		moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
	}

	/** Rides what the server player rides. */
	@Override
	public Entity getVehicle() {
		return server.getVehicle();
	}

	@Override
	public boolean isPassenger() {
		return server.isPassenger();
	}

	/** The server decides the ride; true when the server player already rides the mount. */
	@Override
	public boolean startRiding(Entity mount) {
		return server.getVehicle() == mount;
	}

	@Override
	public Component getName() {
		return server.getName();
	}

	/** Shown to the same human as the server player's messages. */
	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		server.displayClientMessage(message, actionBar);
	}

	/** Closes the menu on the server, then here. */
	@Override
	public void closeContainer() {
		server.closeContainer();
	}

	/** The client's part of closing: the menu is forgotten and the screen goes (telling the menu it closed). */
	public void clientSideCloseContainer() {
		if (minecraft.screen == null) {
			closeMenuHere();
			return;
		}
		setContainerMenu(null);
		minecraft.setScreen(null);
	}
}
