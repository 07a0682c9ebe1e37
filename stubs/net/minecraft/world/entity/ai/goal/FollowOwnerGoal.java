// Stand-in for the game (not the real Minecraft): a tame animal not ordered to sit follows its owner once farther than the
// start distance, until within the stop distance; 12 blocks or farther behind, it teleports to the owner.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speed;
	private final float startDistance, stopDistance;
	private LivingEntity owner;
	private int timeToRecalc;

	public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speed = speed;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity o = tamable.getOwner();
		if (o == null || tamable.isOrderedToSit() || tamable.distanceToSqr(o) < startDistance * startDistance)
			return false;
		owner = o;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !tamable.getNavigation().isDone() && !tamable.isOrderedToSit() && tamable.distanceToSqr(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8056_() {
		timeToRecalc = 0;
	}

	@Override
	public void stop() {
		owner = null;
		tamable.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		tamable.lookAt(owner.getX(), owner.getY() + owner.getEyeHeight(), owner.getZ());
		if (--timeToRecalc > 0)
			return;
		timeToRecalc = 10;
		if (tamable.distanceToSqr(owner) >= 144) {
			tamable.getNavigation().stop();
			tamable.moveTo(owner.getX(), owner.getY(), owner.getZ(), tamable.getYRot(), tamable.getXRot());
		} else
			tamable.getNavigation().moveTo(owner, speed);
	}
}
