/*
 * Declares the mod's two particle types, which carry no extra data. HanewVillageModModParticles
 * binds each one to a client provider.
 */
package jalrevik.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HanewVillageModModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "jalrevik");
	/**
	 * The flag is the override-limiter setting. True lets nightlight skip the client's particle
	 * limits, while agedtreeleaf stays under them.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NIGHTLIGHT = REGISTRY.register("nightlight", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AGEDTREELEAF = REGISTRY.register("agedtreeleaf", () -> new SimpleParticleType(false));
}
