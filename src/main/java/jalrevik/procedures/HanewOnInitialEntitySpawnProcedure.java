/*
 * Writes Mth.m_14072_(new Random(), 1, 2) into the entity's persistent data under veriaty; a null
 * entity is skipped.
 */
package jalrevik.procedures;

import java.util.Random;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class HanewOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("veriaty", (Mth.m_14072_(new Random(), 1, 2)));
	}
}
