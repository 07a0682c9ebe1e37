// Stand-in for the game (not the real Minecraft): now and then (2% of ticks) looks at the nearest entity of a class within
// range, for 40 to 79 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	protected LivingEntity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().nextFloat() >= 0.02f)
			return false;
		lookAt = nearest(mob, lookAtType, lookDistance);
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 40 + mob.m_217043_().nextInt(40);
	}

	@Override
	public void stop() {
		lookAt = null;
	}

	@Override
	public void m_8037_() {
		mob.lookAt(lookAt.getX(), lookAt.getY() + lookAt.getEyeHeight(), lookAt.getZ());
		lookTime--;
	}
}
