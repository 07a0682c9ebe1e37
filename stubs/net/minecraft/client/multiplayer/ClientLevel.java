// Stand-in for the game (not the real Minecraft): the client's view of a server level: the same blocks and entities, on the
// client side; its particles go to the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level shown) {
		super(shown.dimension(), true, shown);
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleEngine.add(options.getType(), options, this, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** The client's display tick around the player's position: the blocks near it show their effects (particles). */
	public void animateTick(int x, int y, int z) {
		animateBlocks(x, y, z, f_46441_);
	}
}
