package jalrevik.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only night light: a small mote that glows at full brightness in the dark and drifts
 * slowly, without gravity, at a twentieth of its spawn speed.
 */
@OnlyIn(Dist.CLIENT)
public class NightlightParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;

	public static NightlightParticleProvider provider(SpriteSet spriteSet) {
		return new NightlightParticleProvider(spriteSet);
	}

	public static class NightlightParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public NightlightParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new NightlightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}

	}

	protected NightlightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.1f, 0.1f);
		// Lives two seconds, floats (no gravity) and passes through blocks.
		this.f_107225_ = 40;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// Spawn velocity is damped to 5 percent, so a speed of 1.0 drifts 0.05 per tick.
		this.f_107215_ = vx * 0.05;
		this.f_107216_ = vy * 0.05;
		this.f_107217_ = vz * 0.05;
		this.m_108335_(spriteSet);
	}

	/**
	 * Full block and sky light (15 and 15 packed), so the mote glows whatever the light around it.
	 */
	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

}
