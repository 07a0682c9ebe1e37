/*
 * Builds one fixed village layout around a point on the server. Structure templates for a centre
 * piece, houses, a library, a farm, two street lights and a shop are placed at fixed offsets, and
 * then five entities are spawned among them. Every step first checks that the world is a
 * ServerLevel, so on any other LevelAccessor nothing is placed or spawned. Only the centre uses
 * the caller's y; each other piece and each entity takes its height from the
 * MOTION_BLOCKING_NO_LEAVES heightmap at its own column. Structures are placed before entities, so
 * the spawn heights are read after the new blocks exist.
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

public class Village8spawenrProcedure {
	/**
	 * Steps run in source order with no early return, so a missing template skips only that one
	 * piece and the entities are still spawned.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "village_center2")));
			// When this check fails the piece is left out without any error.
			if (template != null) {
				// The centre goes one block below the given y instead of onto the heightmap, so it
				// follows the caller's level rather than the terrain. The same position is passed
				// twice, so any rotation turns the template about its own origin. The final 3 is
				// the same update flags value used for every piece.
				template.m_230328_(_level, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
						.m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "village_house1_v5")));
			if (template != null) {
				// Each non-centre piece reads the surface height at its own offset column. For x =
				// 100 and z = 200, this house's origin is column (109, 205), at whatever height
				// that column reports, so pieces follow uneven ground independently.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "village_house2_v4")));
			if (template != null) {
				// With CLOCKWISE_180 about its own origin (x + 1, z - 3), this house extends
				// toward smaller x and z than an unrotated copy would.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3),
						BlockPos.m_274561_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "village_house2_v4")));
			if (template != null) {
				// The same template as the previous step, placed again at another column with
				// CLOCKWISE_90.
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "library_v3")));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "hanew_farm")));
			if (template != null) {
				// The farm alone subtracts 1 from the surface height, so it sits one block lower
				// than the other pieces. For x = 100 and z = 200, with a reported height of 64,
				// its origin is (110, 63, 192).
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "street_light")));
			if (template != null) {
				// Both street lights use one template, here at (x + 5, z - 7) and next at (x - 9,
				// z - 9).
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "street_light")));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), z - 9),
						BlockPos.m_274561_(x - 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), z - 9),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = (_level.m_215082_()
					.m_230359_(new ResourceLocation("jalrevik", "village_shop")));
			if (template != null) {
				// The shop is the farthest piece, 22 blocks toward negative z.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), z - 22),
						BlockPos.m_274561_(x + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), z - 22),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		// Each spawn creates a fresh entity from its registered type, positions it and then adds
		// it. The three spawns at (x + 7, z + 3) stack one Hanew and two Fellod entities on the
		// same spot.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// The height is read at column (x + 7, z + 3), where the entity is placed, so it
			// stands on the surface of its own column.
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// The position must be set before this call, because its second argument is derived
			// from the entity's current block position. Entities that are not a Mob skip this
			// step.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The entity joins the level only here, after all setup is done.
			_level.m_7967_(entityToSpawn);
		}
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
		// Both Hanew entities at (x + 1, z - 3) stand on the origin column of the rotated house.
		// Because structures were placed first, the height read here counts any blocks that house
		// put in that column.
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
	}
}
