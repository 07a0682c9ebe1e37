// Stand-in for the game (not the real Minecraft): what a particle is made from: its type and the type's options.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
