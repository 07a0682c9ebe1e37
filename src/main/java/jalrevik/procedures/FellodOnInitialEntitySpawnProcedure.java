package jalrevik.procedures;

import jalrevik.entity.FellodEntity;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * Gives each newly spawned or bred Fellod one of its three looks, 0 to 2 inclusive.
 */
public class FellodOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof FellodEntity _fellod)
			_fellod.setVariant(Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
	}
}
