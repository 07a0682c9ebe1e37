package jalrevik.procedures;

import jalrevik.entity.FellodEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The owner's right click on a tame Fellod, with no Fellod food in the main hand, makes it sit
 * down or stand up; the sit order is what FellodcounditionProcedure reads.
 */
public class FellodRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The entity calls this on both sides after every interaction, feeding included; the order
		// is kept on the server only.
		if (!entity.level().isClientSide() && entity instanceof FellodEntity _fellod && sourceentity instanceof LivingEntity _owner && _fellod.isTame() && _fellod.isOwnedBy(_owner)
				&& !_fellod.isFood(_owner.getMainHandItem())) {
			boolean sit = !_fellod.isOrderedToSit();
			_fellod.setOrderedToSit(sit);
			_fellod.setInSittingPose(sit);
		}
	}
}
