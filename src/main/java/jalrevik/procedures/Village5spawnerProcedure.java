/*
 * Builds a small village around the point (x, y, z) on a server level and then populates it. It
 * places a centre template at y - 1, five buildings and two street lights at fixed x/z offsets,
 * and finally spawns five mobs. All of this happens in one call to execute, which shares no state
 * across calls. Every step after the centre reads its height from the surface heightmap at its own
 * offset column, so buildings follow the terrain instead of the input y.
 */
package jalrevik.procedures;

import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;
import jalrevik.init.HanewVillageModModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Village5spawnerProcedure {
	/**
	 * Each step repeats the ServerLevel check, so on any other LevelAccessor the method does
	 * nothing at all. sx and sz are used only by the two street-light steps.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sz = 0;
		if (world instanceof ServerLevel _level) {
			// A template is looked up by id in the level's template manager. When the id is
			// unknown the null check skips only that step, and the rest of the village is still
			// built.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center2"));
			if (template != null) {
				// The centre is the only piece anchored to the caller's y. It is placed one block
				// lower, so for y = 64 its origin sits at 63. Every later piece ignores y.
				template.m_230328_(_level, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house3_v5"));
			if (template != null) {
				// The height comes from the surface at the shifted column, cast to int. The cast
				// truncates toward zero, so for x = -9.5 the column is (int)(-0.5) = 0, not -1.
				// The template then goes at that height.
				template.m_230328_(_level, BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house4_v3"));
			if (template != null) {
				// Rotated 180 degrees. The template is rotated about its origin, so its blocks
				// extend away from (x + 3, z - 1) in the opposite directions from an unrotated
				// placement.
				template.m_230328_(_level, BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// Rotated 90 degrees clockwise about its origin at (x - 6, z + 2).
				template.m_230328_(_level, BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "library_v3"));
			if (template != null) {
				template.m_230328_(_level, BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm3_v3"));
			if (template != null) {
				// Unlike the other buildings, the farm is sunk two blocks below the surface
				// height. With a surface height of 70 at (x + 10, z - 8), its origin is at 68.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		{
			// These offsets feed the first street-light step below. They are reassigned before the
			// second one.
			sx = 5;
			sz = -7;
		}
		// This light goes at offset (5, -7).
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				// Both street lights use the same code with only sx and sz changed. Here the
				// column is (x + 5, z - 7), with its height read from the surface there.
				template.m_230328_(_level, BlockPos.m_274561_(x + sx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + sx), (int) (z + sz)), z + sz),
						BlockPos.m_274561_(x + sx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + sx), (int) (z + sz)), z + sz),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		// For x = 100 and z = 200, the second light lands in column (87, 191).
		sx = -13;
		sz = -9;
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				template.m_230328_(_level, BlockPos.m_274561_(x + sx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + sx), (int) (z + sz)), z + sz),
						BlockPos.m_274561_(x + sx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + sx), (int) (z + sz)), z + sz),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		// Mobs are spawned only after all the templates are placed. As a result, the heights read
		// for them include any blocks those templates left in the spawn columns.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// The x and z offsets decide where the mob stands, and the height comes from that
			// same column (x + 7, z + 3).
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			// Both rotation values are set to zero, matching the yaw and pitch of 0 passed when
			// the position was set.
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// Only Mob instances get the spawn finalisation. It receives the difficulty at the
			// entity's block position and the MOB_SUMMONED spawn type, with null for the other two
			// arguments.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The entity is added to the level only after its position and setup are complete.
			_level.m_7967_(entityToSpawn);
		}
		// This Fellod shares the column (x + 7, z + 3) with the Hanew above. Both get the same
		// height, so they start at the same point.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		// This Hanew and the next one both spawn at (x + 1, z - 3), with the same computed height.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		// This second Fellod also spawns at (x + 7, z + 3). That column ends up with three mobs in
		// total.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
	}
}
