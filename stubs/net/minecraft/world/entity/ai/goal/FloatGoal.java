// Stand-in for the game (not the real Minecraft): swims up while in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return mob.isInWater();
	}

	@Override
	public void m_8037_() {
		mob.m_20334_(mob.getDeltaMovement().x(), 0.1, mob.getDeltaMovement().z());
	}
}
