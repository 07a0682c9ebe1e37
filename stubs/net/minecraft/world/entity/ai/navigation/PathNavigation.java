// Stand-in for the game (not the real Minecraft): sends a mob to a point or an entity through its move control (a straight line, no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	protected final Mob mob;
	private boolean moving;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speed) {
		moving = true;
		mob.m_21566_().m_6849_(x, y, z, speed);
		return true;
	}

	public boolean moveTo(Entity target, double speed) {
		return moveTo(target.getX(), target.getY(), target.getZ(), speed);
	}

	public boolean isDone() {
		return !moving;
	}

	public void stop() {
		moving = false;
		mob.m_21566_().stop();
	}

	/** Done once the move control has reached the point or given up. */
	public void tick() {
		if (moving && !mob.m_21566_().m_24995_())
			moving = false;
	}
}
