// Stand-in for the game (not the real Minecraft): a particle type with no options; it is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	/** Whether the particle shows past the game's particle limit; the stand-in has no limit. */
	public SimpleParticleType(boolean overrideLimiter) {
	}

	@Override
	public SimpleParticleType getType() {
		return this;
	}
}
