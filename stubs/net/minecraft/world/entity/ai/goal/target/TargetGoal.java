// Stand-in for the game (not the real Minecraft): a goal that picks the mob's target; the target is kept while it lives
// within the mob's follow range, and dropped when the goal stops.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected double followDistance() {
		return mob.getAttributeValue(Attributes.f_22277_);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && mob.distanceToSqr(target) <= followDistance() * followDistance();
	}

	@Override
	public void stop() {
		mob.setTarget(null);
	}
}
