// Stand-in for the game (not the real Minecraft): an animal in love walks to a partner in love within 8 blocks; after 60
// ticks together (within 3 blocks) they have a child.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Animal;

public class BreedGoal extends Goal {
	protected final Animal animal;
	private final double speed;
	protected Animal partner;
	private int loveTime;

	public BreedGoal(Animal animal, double speed) {
		this.animal = animal;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!animal.isInLove())
			return false;
		partner = animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8), animal::canMate).stream()
				.min((a, b) -> Double.compare(animal.distanceToSqr(a), animal.distanceToSqr(b))).orElse(null);
		return partner != null;
	}

	@Override
	public boolean m_8045_() {
		return partner.isAlive() && partner.isInLove() && loveTime < 60;
	}

	@Override
	public void stop() {
		partner = null;
		loveTime = 0;
	}

	@Override
	public void m_8037_() {
		animal.lookAt(partner.getX(), partner.getY() + partner.getEyeHeight(), partner.getZ());
		animal.getNavigation().moveTo(partner, speed);
		if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9 && animal.level() instanceof ServerLevel level)
			animal.spawnChildFromBreeding(level, partner);
	}
}
