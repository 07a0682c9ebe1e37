package jalrevik;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.launcher.Console;
import net.minecraft.launcher.Launcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** The mod booted once through the launcher, as the start does, and driven through the console. */
final class Game {
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static final MinecraftServer SERVER;
	static final Console CONSOLE;

	static {
		try {
			SERVER = Launcher.boot(new PrintStream(OUT, true));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		CONSOLE = new Console(SERVER, new PrintStream(OUT, true));
	}

	/** Runs console lines and returns what they printed, with the chat they caused. */
	static synchronized String run(String... lines) {
		OUT.reset();
		for (String line : lines)
			CONSOLE.run(line);
		CONSOLE.run("chat");
		return OUT.toString();
	}

	static ServerPlayer player() {
		return SERVER.player();
	}

	static ServerLevel level() {
		return SERVER.overworld();
	}

	/** The entities of a class in every level. */
	static <T extends Entity> List<T> all(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (ServerLevel level : SERVER.getAllLevels())
			for (Entity e : level.getAllEntities())
				if (type.isInstance(e) && !e.isRemoved())
					found.add(type.cast(e));
		return found;
	}

	/** A fresh start for a test: no screen, no other entities, an empty inventory, the player at 0 64 0. */
	static void reset() {
		run("close");
		for (ServerLevel level : SERVER.getAllLevels())
			for (Entity e : new ArrayList<>(level.getAllEntities()))
				if (e != player())
					e.discard();
		player().stopRiding();
		Collections.fill(player().getInventory().items, ItemStack.EMPTY);
		run("/tp @s 0 64 0");
		OUT.reset();
	}
}
