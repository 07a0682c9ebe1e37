// Stand-in for the loader (not the real NeoForge): fires the loading events after registration, in the game's order,
// and prints what the client events registered.
package net.minecraft.launcher;

import java.io.PrintStream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Fires each loading event once, one after another on one thread, client events included; the real
 * loader fires client events only on a physical client and dispatches common and client setup to
 * mods in parallel.
 */
class Lifecycle {
	static void start(IEventBus modBus, IEventBus gameBus, MinecraftServer server, PrintStream out) {
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		Launcher.runSetup(modBus);
		modBus.post(new FMLClientSetupEvent());
		ItemBlockRenderTypes.LAYERS.keySet().forEach(block -> out.println("client render layer for block " + BuiltInRegistries.BLOCK.getKey(block)));
		modBus.post(new RegisterMenuScreensEvent());
		MenuScreens.SCREENS.keySet().forEach(type -> out.println("client screen for menu " + BuiltInRegistries.MENU.getKey(type)));
		modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
		EntityRenderers.LAYERS.keySet().forEach(layer -> out.println("client layer definition " + layer));
		modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
		EntityRenderers.PROVIDERS.keySet().forEach(type -> out.println("client renderer for entity " + BuiltInRegistries.ENTITY_TYPE.getKey(type)));
		modBus.post(new RegisterParticleProvidersEvent());
		ParticleEngine.PROVIDERS.keySet().forEach(type -> out.println("client particle provider " + BuiltInRegistries.PARTICLE_TYPE.getKey(type)));
		modBus.post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
		KeyMapping.ALL.keySet().forEach(name -> out.println("client key mapping " + name));
		gameBus.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		server.createWorld();
		Minecraft.getInstance().join(server);
	}
}
