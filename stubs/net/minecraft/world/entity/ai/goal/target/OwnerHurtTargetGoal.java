// Stand-in for the game (not the real Minecraft): a tame animal not sitting targets whatever its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	private LivingEntity victim;
	private int timestamp;

	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable);
		this.tamable = tamable;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.getOwner();
		if (!tamable.m_21824_() || tamable.isOrderedToSit() || owner == null)
			return false;
		victim = owner.getLastHurtMob();
		return victim != null && victim != tamable && victim.isAlive() && owner.getLastHurtMobTimestamp() != timestamp;
	}

	@Override
	public void m_8056_() {
		mob.setTarget(victim);
		timestamp = tamable.getOwner().getLastHurtMobTimestamp();
	}
}
