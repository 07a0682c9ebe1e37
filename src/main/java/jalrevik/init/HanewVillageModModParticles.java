/*
 * On the client only, binds each particle type to the provider factory that renders it, during the
 * mod-bus provider event.
 */
package jalrevik.init;

import jalrevik.client.particle.AgedtreeleafParticle;
import jalrevik.client.particle.NightlightParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HanewVillageModModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet passes each provider the sprite set loaded for that type's id. get()
		// here needs the types from HanewVillageModModParticleTypes to be registered already.
		event.registerSpriteSet(HanewVillageModModParticleTypes.NIGHTLIGHT.get(), NightlightParticle::provider);
		event.registerSpriteSet(HanewVillageModModParticleTypes.AGEDTREELEAF.get(), AgedtreeleafParticle::provider);
	}
}
