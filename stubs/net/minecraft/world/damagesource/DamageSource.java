// Stand-in for the game (not the real Minecraft): a hit: its kind, and the entity that caused it (the attacker) if any.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity causing;

	public DamageSource(ResourceKey<DamageType> type, Entity causing) {
		this.type = type;
		this.causing = causing;
	}

	public boolean is(ResourceKey<DamageType> key) {
		return type.equals(key);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return is(key);
	}

	/** The attacker (the killer, for a death), or null. */
	public Entity getEntity() {
		return causing;
	}

	public Entity m_7639_() {
		return getEntity();
	}

	public boolean bypassesArmor() {
		return is(DamageTypes.GENERIC_KILL) || is(DamageTypes.FALL) || is(DamageTypes.IN_WALL);
	}
}
