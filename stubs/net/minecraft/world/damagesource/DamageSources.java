// Stand-in for the game (not the real Minecraft): makes the damage sources the stand-in deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	public DamageSource generic() {
		return new DamageSource(DamageTypes.GENERIC, null);
	}

	public DamageSource genericKill() {
		return new DamageSource(DamageTypes.GENERIC_KILL, null);
	}

	public DamageSource fall() {
		return new DamageSource(DamageTypes.FALL, null);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return new DamageSource(DamageTypes.MOB_ATTACK, mob);
	}
}
