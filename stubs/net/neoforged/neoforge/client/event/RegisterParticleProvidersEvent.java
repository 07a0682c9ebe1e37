// Stand-in for the loader (not the real NeoForge): binds particle types to the providers that make their particles.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	public <T> void registerSpriteSet(ParticleType<T> type, SpriteFactory<T> factory) {
		ParticleEngine.PROVIDERS.put(type, factory.create(new SpriteSet()));
	}

	@FunctionalInterface
	public interface SpriteFactory<T> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
