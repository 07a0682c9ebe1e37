// Stand-in for the game (not the real Minecraft): chases the mob's target and hits it when in reach, at most once a second.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private int ticksUntilNextAttack, ticksUntilPathRecalc;

	/**
	 * followingTargetEvenIfNotSeen is ignored here. In the game, it lets the chase go on while the
	 * target is out of sight.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.getTarget() != null && mob.getTarget().isAlive();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().moveTo(mob.getTarget(), speed);
		ticksUntilNextAttack = 0;
		ticksUntilPathRecalc = 0;
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.getTarget();
		if (target == null)
			return;
		mob.lookAt(target.getX(), target.getY() + target.getEyeHeight(), target.getZ());
		if (--ticksUntilPathRecalc <= 0) {
			ticksUntilPathRecalc = 4;
			mob.getNavigation().moveTo(target, speed);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack <= 0 && mob.distanceToSqr(target) <= m_6639_(target)) {
			ticksUntilNextAttack = 20;
			mob.doHurtTarget(target);
		}
	}

	/** The squared reach against the target. */
	protected double m_6639_(LivingEntity target) {
		return mob.getBbWidth() * 2 * mob.getBbWidth() * 2 + target.getBbWidth();
	}
}
