// Stand-in for the game (not the real Minecraft): the client: the player's client twin, the client level, the open
// screen, the client tick, and the client side of menus the server opens. The mod reads the fields under either name.
package net.minecraft.client;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.event.TickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	/** The window's size in GUI pixels. */
	public static final int WIDTH = 480, HEIGHT = 270;
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player, f_91074_;
	public ClientLevel level;
	public Screen screen, f_91080_;
	public final Font font = new Font();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public static Minecraft m_91087_() {
		return getInstance();
	}

	private static int clientCode;

	/** True while client code runs (as on the game's own client thread): what it does to an entity's server-only data
	 * (its persistent data) stays on the client's copy. */
	public static boolean isClientCode() {
		return clientCode > 0;
	}

	/** Runs client code: a screen's button, a key, the client tick. */
	public static void runAsClient(Runnable work) {
		clientCode++;
		try {
			work.run();
		} finally {
			clientCode--;
		}
	}

	/** Joins the server's world: the client level over its overworld and the player's client twin. A client tick follows each server tick. */
	public void join(MinecraftServer server) {
		level = new ClientLevel(server.overworld());
		player = f_91074_ = new LocalPlayer(this, level, server.player());
		NeoForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
			if (event.phase == TickEvent.Phase.END)
				tick();
		});
	}

	/** Shows the screen (null closes the open one), sized to the window. */
	public void setScreen(Screen next) {
		Screen old = screen;
		screen = f_91080_ = next;
		if (old != null)
			old.removed();
		if (next != null)
			next.init(this, WIDTH, HEIGHT);
	}

	/**
	 * The client side of a menu the server opened: the client menu from the registered type and the open data, the
	 * server menu's slots copied into it, then the screen registered for the type, with its first frame.
	 */
	public void openMenu(AbstractContainerMenu serverMenu, FriendlyByteBuf data, Component title) {
		AbstractContainerMenu clientMenu = serverMenu.getType().create(serverMenu.containerId, player.getInventory(), data);
		player.setContainerMenu(clientMenu);
		serverMenu.setRemote(clientMenu);
		Screen opened = MenuScreens.create(clientMenu, player.getInventory(), title);
		if (opened != null) {
			setScreen(opened);
			opened.renderFrame();
		}
	}

	/** One client tick: the tick event's start, the open screen's tick, the blocks' display ticks around the player, the particles, the tick event's end. */
	public void tick() {
		runAsClient(() -> {
			NeoForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (screen != null)
				screen.tick();
			if (level != null && player != null)
				level.animateTick(player.blockPosition().getX(), player.blockPosition().getY(), player.blockPosition().getZ());
			net.minecraft.client.particle.ParticleEngine.tick();
			NeoForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		});
	}

	/** The console's `look`: the boss bars on the HUD and the live particles, then the open screen's frame. */
	public List<String> look() {
		List<String> lines = new java.util.ArrayList<>();
		net.minecraft.server.MinecraftServer.getInstance().player().bossBars.forEach(bar -> lines.add(bar.toString()));
		java.util.Map<String, Long> particles = new java.util.TreeMap<>();
		net.minecraft.client.particle.ParticleEngine.LIVE.forEach(particle -> particles.merge(particle.getClass().getSimpleName(), 1L, Long::sum));
		particles.forEach((kind, count) -> lines.add("particles " + kind + " x" + count));
		lines.addAll(screen == null ? List.of("no screen open") : screen.renderFrame());
		return lines;
	}

	/** Presses a key mapping by its name or the last part of it (the console's `key`): down, one client tick, up. */
	public boolean pressKey(String name) {
		KeyMapping key = KeyMapping.find(name);
		if (key == null)
			return false;
		key.setDown(true);
		tick();
		key.setDown(false);
		return true;
	}
}
