// Stand-in for the game (not the real Minecraft): a tame animal not sitting targets whoever last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity attacker;
	private int timestamp;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
		super(tamable);
		this.tamable = tamable;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.getOwner();
		if (!tamable.m_21824_() || tamable.isOrderedToSit() || owner == null)
			return false;
		attacker = owner.getLastHurtByMob();
		return attacker != null && attacker != tamable && attacker.isAlive() && owner.getLastHurtByMobTimestamp() != timestamp;
	}

	@Override
	public void m_8056_() {
		mob.setTarget(attacker);
		timestamp = tamable.getOwner().getLastHurtByMobTimestamp();
	}
}
