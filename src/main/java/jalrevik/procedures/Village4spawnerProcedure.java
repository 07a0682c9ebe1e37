/*
 * Builds a small settlement around a given point on a server level by placing nine saved structure
 * templates from the "jalrevik" namespace at fixed offsets, then spawning five mobs nearby. The
 * single static execute method runs as a straight sequence of independent blocks, and each block
 * has its own ServerLevel check, so on any other LevelAccessor the call does nothing. Structures
 * are placed first and mobs last. Most positions read the heightmap at the moment of the call, so
 * blocks placed by earlier steps can change the heights that later steps see. No state is kept
 * between calls.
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

public class Village4spawnerProcedure {
	/**
	 * Only the center structure uses y; every other placement and spawn takes its height from the
	 * heightmap column at its own offset. For example, with the anchor (100, 64, 200) the center
	 * goes to (100, 63, 200) and the shop to (102, surface, 178).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The template is looked up by its id through the level's template manager. If the
			// lookup yields null, the check below skips only this structure, and the rest of the
			// layout still goes ahead.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center_v3"));
			if (template != null) {
				// The center is placed one block below the given y instead of at the surface, with
				// no rotation or mirroring. The same position is passed for both position
				// arguments, and every later placement follows the same pattern, including the
				// flag value 3.
				template.m_230328_(_level, BlockPos.m_274561_(x, (y - 1), z), BlockPos.m_274561_(x, (y - 1), z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
						_level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house1_v5"));
			if (template != null) {
				// The house height is the top motion-blocking, non-leaf block at column (x+9,
				// z+5). It is sampled after the center is placed, so any blocks the center added
				// in that column raise this house.
				template.m_230328_(_level,
						BlockPos.m_274561_((x + 9), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), (z + 5)),
						BlockPos.m_274561_((x + 9), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), (z + 5)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// This template is placed twice: here rotated 180 degrees at (x+1, z-3), and in
				// the next block rotated 90 degrees at (x-6, z+2).
				template.m_230328_(_level,
						BlockPos.m_274561_((x + 1), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), (z - 3)),
						BlockPos.m_274561_((x + 1), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), (z - 3)),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_((x - 6), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), (z + 2)),
						BlockPos.m_274561_((x - 6), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), (z + 2)),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "library_v3"));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_((x - 4), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), (z + 10)),
						BlockPos.m_274561_((x - 4), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), (z + 10)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm3_v3"));
			if (template != null) {
				// The farm is sunk two blocks below the sampled surface height, while the other
				// heightmap-based placements sit directly at the sampled height.
				template.m_230328_(_level,
						BlockPos.m_274561_((x + 10), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, (z - 8)),
						BlockPos.m_274561_((x + 10), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, (z - 8)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				// Two street lights share this one template, one at (x+5, z-7) and one at (x-9,
				// z-9).
				template.m_230328_(_level, BlockPos.m_274561_((x + 5), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), (z - 7)),
						BlockPos.m_274561_((x + 5), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), (z - 7)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				template.m_230328_(_level, BlockPos.m_274561_((x - 9), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), (z - 9)),
						BlockPos.m_274561_((x - 9), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), (z - 9)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_shop"));
			if (template != null) {
				// The shop is the placement farthest from the anchor, 22 blocks toward negative z,
				// so its column may lie well outside the area covered by the other structures.
				template.m_230328_(_level, BlockPos.m_274561_((x + 2), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), (z - 22)),
						BlockPos.m_274561_((x + 2), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), (z - 22)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			// Mob spawns come after every structure, so the heights sampled for them include the
			// buildings just placed. Five mobs are spawned in total: one Hanew and two Fellod
			// share column (x+7, z+3), and two Hanew share (x+3, z-3).
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// Height is sampled at column (x+7, z+3), where the mob is placed. The two Fellod
			// spawns below do the same; change both coordinates together if moving them.
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			// The zero arguments here and in the positioning call above are the same for every
			// spawn in this method, so all five mobs start with identical values apart from
			// position.
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// Only Mob instances get the m_6518_ call. It receives the difficulty looked up at the
			// entity's block position and MOB_SUMMONED as the spawn type, and the two trailing
			// nulls leave the optional arguments empty.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The entity joins the level only at this point, after positioning and setup; all the
			// earlier calls act on an object that is not yet in the world.
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// This Hanew and the next one are spawned at the identical point (x+3, surface, z-3),
			// so they start out overlapping.
			entityToSpawn.m_7678_((x + 3), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 3)), (z - 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_((x + 3), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 3)), (z - 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
	}
}
