// Stand-in for the game (not the real Minecraft): now and then (1 in 10 ticks) targets the nearest entity of a class
// within the mob's follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private T found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob);
		this.targetType = targetType;
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().nextInt(10) != 0)
			return false;
		found = nearest(mob, targetType, followDistance());
		return found != null;
	}

	@Override
	public void m_8056_() {
		mob.setTarget(found);
	}
}
