// Stand-in for the loader and the game (not the real Minecraft or NeoForge): boots the mod as the loader would, then
// reads console lines from standard input until end of input.
package net.minecraft.launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
	/** The mods this loader loads: the package its compiled classes live in, and its mod id. */
	public static final String MOD_PACKAGE = "jalrevik", MOD_ID = "jalrevik";
	private static MinecraftServer booted;

	static {
		// The event bus logs through log4j's API; its plain logger stands in for a logging back end.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = boot(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		Console console = new Console(server, System.out);
		for (String line; (line = in.readLine()) != null;)
			console.run(line);
	}

	/** Loads the mod once per process and makes the world; later calls hand back the same game. */
	public static synchronized MinecraftServer boot(PrintStream out) throws Exception {
		if (booted != null)
			return booted;
		IEventBus modBus = BusBuilder.builder().build();
		IEventBus gameBus = NeoForge.EVENT_BUS;
		List<Class<?>> classes = modClasses();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(net.neoforged.fml.common.Mod.class) && c.getAnnotation(net.neoforged.fml.common.Mod.class).value().equals(MOD_ID))
				c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes) {
			var neo = c.getAnnotation(net.neoforged.fml.common.Mod.EventBusSubscriber.class);
			var forge = c.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
			if (neo != null)
				subscribe(c, neo.bus() == net.neoforged.fml.common.Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus);
			if (forge != null)
				subscribe(c, forge.bus() == net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus);
		}
		for (Registry<?> registry : BuiltInRegistries.ORDER) {
			modBus.post(new RegisterEvent(registry));
			for (ResourceLocation id : registry.keySet())
				if (id.getNamespace().equals(MOD_ID))
					out.println("registered " + registry.key().location() + " " + id);
		}
		booted = new MinecraftServer(out);
		Lifecycle.start(modBus, gameBus, booted, out);
		return booted;
	}

	static void runSetup(IEventBus modBus) {
		FMLCommonSetupEvent setup = new net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent();
		modBus.post(setup);
		setup.queued.forEach(Runnable::run);
	}

	/** Registers a subscriber class's static listeners, marked with either loader's SubscribeEvent. */
	@SuppressWarnings("unchecked")
	private static void subscribe(Class<?> c, IEventBus bus) {
		boolean neo = false;
		for (Method m : c.getDeclaredMethods()) {
			if (!Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1)
				continue;
			neo |= m.isAnnotationPresent(net.neoforged.bus.api.SubscribeEvent.class);
			var forge = m.getAnnotation(net.minecraftforge.eventbus.api.SubscribeEvent.class);
			if (forge != null) {
				m.setAccessible(true);
				Consumer<Event> listener = event -> {
					try {
						m.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
					}
				};
				bus.addListener(forge.priority(), false, (Class<Event>) m.getParameterTypes()[0], listener);
			}
		}
		if (neo)
			bus.register(c);
	}

	/** Lists the mod's compiled classes, as the loader reads them from the mod's output folder. */
	private static List<Class<?>> modClasses() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Launcher.class.getClassLoader();
		var roots = loader.getResources(MOD_PACKAGE);
		while (roots.hasMoreElements()) {
			URI uri = roots.nextElement().toURI();
			if (!uri.getScheme().equals("file"))
				continue;
			Path root = Path.of(uri).getParent();
			try (var files = Files.walk(Path.of(uri))) {
				for (Path p : (Iterable<Path>) files.sorted()::iterator) {
					String name = root.relativize(p).toString();
					if (name.endsWith(".class"))
						classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, loader));
				}
			}
		}
		return classes;
	}
}
