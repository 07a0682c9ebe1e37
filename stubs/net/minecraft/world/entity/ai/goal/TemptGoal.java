// Stand-in for the game (not the real Minecraft): follows the nearest player within 10 blocks holding a tempting item,
// stopping 2.5 blocks from them.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private final Ingredient items;
	protected Player player;

	/**
	 * canScare is ignored here. In the game, it lets a sudden player movement end the temptation.
	 */
	public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speed = speed;
		this.items = items;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		player = mob.level().getEntitiesOfClass(Player.class, mob.getBoundingBox().inflate(10),
				p -> items.test(p.getItemInHand(InteractionHand.MAIN_HAND)) || items.test(p.getItemInHand(InteractionHand.OFF_HAND))).stream()
				.min((a, b) -> Double.compare(mob.distanceToSqr(a), mob.distanceToSqr(b))).orElse(null);
		return player != null;
	}

	/**
	 * In the game, stopping also starts a cooldown before tempting again. This stub has none.
	 */
	@Override
	public void stop() {
		player = null;
		mob.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		mob.lookAt(player.getX(), player.getY() + player.getEyeHeight(), player.getZ());
		if (mob.distanceToSqr(player) < 6.25)
			mob.getNavigation().stop();
		else
			mob.getNavigation().moveTo(player, speed);
	}
}
