// Stand-in for the game (not the real Minecraft): the host's server: its levels, its one player, its commands and advancements,
// and the server tick.
package net.minecraft.server;

import java.io.IOException;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class MinecraftServer {
	private static MinecraftServer instance;
	private final PrintStream out;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private ServerPlayer player;

	public MinecraftServer(PrintStream out) {
		this.out = out;
		instance = this;
	}

	public static MinecraftServer getInstance() {
		return instance;
	}

	public Commands getCommands() {
		return commands;
	}

	public Commands m_129892_() {
		return getCommands();
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public ServerAdvancementManager m_129889_() {
		return getAdvancements();
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public ServerPlayer player() {
		return player;
	}

	/** The server's own source (its console): in the overworld at 0 0 0, the highest permission level, no entity; its feedback goes nowhere. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(CommandSource.f_80164_, Vec3.ZERO, new Vec2(0, 0), overworld(), 4, "Server", Component.literal("Server"), this, null);
	}

	/** Makes the overworld and a level for every dimension file the data ships, then the player at 0 64 0 in the overworld. */
	public void createWorld() {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		for (ResourceLocation id : dimensionFiles())
			levels.putIfAbsent(ResourceKey.create(Registries.DIMENSION, id), new ServerLevel(this, ResourceKey.create(Registries.DIMENSION, id)));
		player = new ServerPlayer(this, overworld());
		player.moveTo(0, 64, 0, 0, 0);
		overworld().addFreshEntity(player);
		out.println("world ready: levels " + levels.keySet().stream().map(k -> k.location().toString()).toList() + ", player at 0 64 0");
	}

	/** One server tick: the tick event's start, every level's tick, the tick event's end. */
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		NeoForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** The ids of data/<namespace>/dimension/<path>.json on the class path. */
	private static List<ResourceLocation> dimensionFiles() {
		List<ResourceLocation> ids = new ArrayList<>();
		try {
			Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if (!root.getProtocol().equals("file"))
					continue;
				Path data = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(data, 3)) {
					files.map(data::relativize).filter(p -> p.getNameCount() == 3 && p.getName(1).toString().equals("dimension") && p.toString().endsWith(".json"))
							.sorted().forEach(p -> ids.add(new ResourceLocation(p.getName(0).toString(), p.getFileName().toString().replace(".json", ""))));
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list the dimension files", e);
		}
		return ids;
	}
}
