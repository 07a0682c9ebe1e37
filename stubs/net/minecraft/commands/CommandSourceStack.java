// Stand-in for the game (not the real Minecraft): who runs a command, where, and with which permission level.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;
	private final MinecraftServer server;
	private final Entity entity;

	/** The rotation and the names are taken as the game takes them; nothing in the stand-in reads them. */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName,
			MinecraftServer server, @Nullable Entity entity) {
		this.source = source;
		this.position = position;
		this.level = level;
		this.permission = permission;
		this.server = server;
		this.entity = entity;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public ServerLevel m_81372_() {
		return getLevel();
	}

	public Vec3 getPosition() {
		return position;
	}

	public Vec3 m_81371_() {
		return getPosition();
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}

	@Nullable
	public Entity m_81373_() {
		return getEntity();
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	public boolean m_6761_(int level) {
		return hasPermission(level);
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void sendSuccess(Component message) {
		source.sendSystemMessage(message);
	}

	public void sendFailure(Component message) {
		source.sendSystemMessage(message);
	}
}
