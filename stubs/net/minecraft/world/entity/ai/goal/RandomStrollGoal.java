// Stand-in for the game (not the real Minecraft): once in a while (1 in interval ticks, 120 by default) walks to a
// random point up to 10 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private final int interval;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this(mob, speed, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
		this.mob = mob;
		this.speed = speed;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().nextInt(interval) != 0)
			return false;
		wanted = m_7037_();
		return wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !mob.getNavigation().isDone();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().moveTo(wanted.x(), wanted.y(), wanted.z(), speed);
	}

	@Override
	public void stop() {
		mob.getNavigation().stop();
	}

	/** Where to walk: a random point within 10 blocks across; null for nowhere. */
	protected Vec3 m_7037_() {
		return mob.position().add(mob.m_217043_().nextInt(21) - 10, 0, mob.m_217043_().nextInt(21) - 10);
	}
}
