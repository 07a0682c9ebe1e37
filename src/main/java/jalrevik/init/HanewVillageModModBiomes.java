/*
 * Registers one biome under the jalrevik namespace through a deferred register, whose supplier
 * builds the biome when the registry asks for it. On common setup it queues that biome's own init
 * call.
 */
package jalrevik.init;

import jalrevik.world.biome.UnknownforestBiome;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewVillageModModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES,
			"jalrevik");
	public static final RegistryObject<Biome> UNKNOWNFOREST = REGISTRY.register("unknownforest",
			() -> UnknownforestBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the init on the main thread after the parallel setup phase rather than
		// on a worker thread.
		event.enqueueWork(() -> {
			UnknownforestBiome.init();
		});
	}
}
