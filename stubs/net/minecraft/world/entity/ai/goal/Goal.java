// Stand-in for the game (not the real Minecraft): something a mob may do: when it can start, while it goes on, each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** Can use: whether the goal may start now. */
	public abstract boolean m_8036_();

	/** Can continue to use: whether a running goal goes on. */
	public boolean m_8045_() {
		return m_8036_();
	}

	/** Start. */
	public void m_8056_() {
	}

	public void stop() {
	}

	/** Tick, while running. */
	public void m_8037_() {
	}

	/** Sets what the goal takes over (moving, looking...): two running goals never share one. */
	public void m_7021_(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> getFlags() {
		return flags;
	}

	/** The nearest other living entity of the class within range of the mob; players in creative mode are left out. */
	protected static <T extends Entity> T nearest(Mob mob, Class<T> type, double range) {
		return mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range),
				e -> e != mob && e.isAlive() && mob.distanceToSqr(e) <= range * range && !(e instanceof Player p && p.getAbilities().instabuild))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
