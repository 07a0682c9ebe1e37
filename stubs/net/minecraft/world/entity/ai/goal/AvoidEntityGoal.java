// Stand-in for the game (not the real Minecraft): runs 8 blocks straight away from the nearest entity of a class within
// range; faster (sprint speed) while it is within 7 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/**
 * Picks a point 8 blocks straight away when it starts, then keeps navigating there; Minecraft
 * instead searches random reachable spots away from the threat.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeed, sprintSpeed;
	protected T toAvoid;
	private Vec3 away;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeed = walkSpeed;
		this.sprintSpeed = sprintSpeed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		toAvoid = nearest(mob, avoidClass, maxDist);
		if (toAvoid == null)
			return false;
		Vec3 from = mob.position().subtract(toAvoid.position());
		double len = Math.sqrt(from.x() * from.x() + from.z() * from.z());
		if (len < 1e-6)
			from = new Vec3(1, 0, 0);
		else
			from = new Vec3(from.x() / len, 0, from.z() / len);
		away = mob.position().add(from.scale(8));
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().moveTo(away.x(), away.y(), away.z(), walkSpeed);
	}

	@Override
	public void stop() {
		toAvoid = null;
	}

	@Override
	public void m_8037_() {
		mob.getNavigation().moveTo(away.x(), away.y(), away.z(), mob.distanceToSqr(toAvoid) < 49 ? sprintSpeed : walkSpeed);
	}
}
