// Stand-in for the game (not the real Minecraft): a tame animal ordered to sit stops and sits.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
	private final TamableAnimal mob;

	public SitWhenOrderedToGoal(TamableAnimal mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_21824_() && mob.isOrderedToSit();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().stop();
		mob.setInSittingPose(true);
	}

	@Override
	public void stop() {
		mob.setInSittingPose(false);
	}
}
