/*
 * Turns an entity into a one-time village builder. On a tick when it is not yet marked done and a
 * player is inside a large box around it, it clears nearby aged tree blocks and rolls a layout
 * number from 1 to 8. It then queues the matching builder, after which the entity is discarded on
 * the server.
 */
package jalrevik.procedures;

import jalrevik.HanewVillageModMod;
import jalrevik.init.HanewVillageModModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VillagemakerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The done check comes first, so the player query is skipped once the village exists. The
		// box is 2250 blocks wide on each axis, centred on the position.
		if (!entity.getPersistentData().m_128471_("done") && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 2250, 2250, 2250), e -> true).isEmpty()) {
			{
				// This scans offsets -30 to 29 on each axis, 216,000 positions, and turns only
				// aged log and leaves blocks into air.
				sx = -30;
				for (int index0 = 0; index0 < 60; index0++) {
					sy = -30;
					for (int index1 = 0; index1 < 60; index1++) {
						sz = -30;
						for (int index2 = 0; index2 < 60; index2++) {
							if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == HanewVillageModModBlocks.AGED_TREE_LOG.get() || world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == HanewVillageModModBlocks.AGED_TREE_LEAVES.get()) {
								world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50016_.m_49966_(), 3);
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
			}
			// The flag is set before the work is queued, so ticks that run before the queued task
			// do not scan or roll again.
			entity.getPersistentData().m_128379_("done", true);
			// Both bounds are inclusive, and the roll is stored as a double; that is why each
			// branch compares the double read-back with a whole number.
			entity.getPersistentData().m_128347_("village_type", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
			HanewVillageModMod.queueServerWork(5, () -> {
				if (entity.getPersistentData().m_128459_("village_type") == 1) {
					Village1spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 2) {
					Village2spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 3) {
					Village3spawerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 4) {
					Village4spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 5) {
					Village5spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 6) {
					Village6spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 7) {
					Village7spawnerProcedure.execute(world, x, y, z);
				} else if (entity.getPersistentData().m_128459_("village_type") == 8) {
					Village8spawenrProcedure.execute(world, x, y, z);
				}
				// Discarding only on the server, after the builder has run, removes the entity so
				// it cannot trigger again.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		}
	}
}
