// Stand-in for the game (not the real Minecraft): makes the particle for one particle type.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

@FunctionalInterface
public interface ParticleProvider<T> {
	Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
