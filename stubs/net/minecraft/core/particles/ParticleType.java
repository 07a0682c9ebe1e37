// Stand-in for the game (not the real Minecraft): a kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T> {
}
