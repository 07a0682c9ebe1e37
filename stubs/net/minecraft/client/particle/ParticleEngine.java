// Stand-in for the game (not the real Minecraft): the client's live particles, made by their type's provider, ticked each client tick.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static final List<Particle> LIVE = new ArrayList<>();

	/** Makes a particle of this type through its provider and keeps it live; a type with no provider makes none (null). */
	@SuppressWarnings("unchecked")
	public static Particle add(ParticleType<?> type, Object options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<Object> provider = (ParticleProvider<Object>) PROVIDERS.get(type);
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			LIVE.add(particle);
		return particle;
	}

	public static void tick() {
		for (Particle particle : List.copyOf(LIVE))
			particle.tick();
		LIVE.removeIf(particle -> !particle.isAlive());
	}
}
