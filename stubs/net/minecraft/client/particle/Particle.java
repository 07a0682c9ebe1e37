// Stand-in for the game (not the real Minecraft): a client particle that moves and ages each client tick (nothing is drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	public final ClientLevel level;
	public double x, y, z;
	public double f_107215_, f_107216_, f_107217_; // speed x, y, z per tick
	public int f_107225_ = 20; // lifetime in ticks
	public float f_107226_; // gravity: 1 falls like an item, 0 floats
	public boolean f_107219_ = true; // collides with blocks (the stand-in moves particles without collision)
	public float f_107231_, f_107204_; // roll and last tick's roll
	public int age;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void tick() {
		m_5989_();
	}

	/** Ages the particle, ending it at its lifetime; else falls by its gravity, moves and slows by air friction. */
	public void m_5989_() {
		if (age++ >= f_107225_) {
			remove();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	/** The particle's size, which only matters for collision (not kept). */
	public void m_107250_(float width, float height) {
	}

	/** Packed block and sky light the particle is drawn with: the stand-in has no light engine, so unlit. */
	public int m_6355_(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType m_7556_();

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}
}
