// Stand-in for the game (not the real Minecraft): now and then (2% of ticks) looks in a random direction for 20 to 39 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private double relX, relZ;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_217043_().nextFloat() < 0.02f;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		double angle = Math.PI * 2 * mob.m_217043_().nextDouble();
		relX = Math.cos(angle);
		relZ = Math.sin(angle);
		lookTime = 20 + mob.m_217043_().nextInt(20);
	}

	@Override
	public void m_8037_() {
		lookTime--;
		mob.lookAt(mob.getX() + relX, mob.getY() + mob.getEyeHeight(), mob.getZ() + relZ);
	}
}
