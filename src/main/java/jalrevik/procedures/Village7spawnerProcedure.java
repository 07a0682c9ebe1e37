/*
 * Builds a small village around a given point on a server level by stamping named structure
 * templates from the "jalrevik" namespace at fixed offsets and then summoning Hanew and Fellod
 * mobs beside them. Every step first checks that the world is a ServerLevel, so on any other
 * LevelAccessor the call changes nothing. Structures go down first and entities last. Because each
 * height is read only when its own step runs, later steps see the blocks that earlier placements
 * added.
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

public class Village7spawnerProcedure {

	/**
	 * The x, y, z arguments are the village origin. Only the centre piece uses y; every other
	 * piece and mob takes its height from the terrain at its own column.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Random_village_sitting = 0;
		double Sx = 0;
		double Sy = 0;
		double Sz = 0;
		if (world instanceof ServerLevel _level) {
			// If a template is not found, that one piece is skipped and the remaining steps still
			// run.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center2"));
			if (template != null) {
				// The centre is placed one block below the origin's y, at the origin's x and z,
				// with no rotation or mirroring, using the level's random source.
				template.m_230328_(_level, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house3_v5"));
			if (template != null) {
				// The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at column (x + 9,
				// z + 5), so the house sits on the first solid block and ignores tree canopy. The
				// (int) cast truncates toward zero: an x + 9 of -3.5 reads column -3.
				template.m_230328_(_level, BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house4_v3"));
			if (template != null) {
				// This house is turned 180 degrees. The offset (x + 3, z - 1) is the position
				// handed to the template, and the rotation is applied around it.
				template.m_230328_(_level, BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// This house is turned 90 degrees clockwise at (x - 6, z + 2). The rotation also
				// changes which way its footprint extends from that point.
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
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm"));
			if (template != null) {
				// The farm is sunk one block below the surface height. For example, if the
				// heightmap at (x + 10, z - 8) reads 64, the template is placed at y 63.
				template.m_230328_(_level, BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				// Street lights are placed at two columns, (x + 5, z - 7) and, in the next step,
				// (x - 13, z - 9). Both use the same template and the same settings.
				template.m_230328_(_level, BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				template.m_230328_(_level, BlockPos.m_274561_(x - 13, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9),
						BlockPos.m_274561_(x - 13, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			// Each entity step builds the mob, places it at surface height with zero rotation and
			// no motion, runs mob spawn setup, and then adds it to the level. This ordering means
			// the height already includes any structure placed at that column.
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// Spawn setup uses the local difficulty at the entity's block position and the
			// MOB_SUMMONED reason, with no group data or extra tag. It runs before the entity is
			// added to the world.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// Until this call the entity exists only in memory. Leaving it out would make the
			// spawn invisible and have no effect.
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
		// This step and the next each spawn a Hanew at (x + 1, z - 3), so two Hanew share that
		// spot. Three mobs stand at (x + 7, z + 3): one Hanew and two Fellod.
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
		// This is the second Fellod at (x + 7, z + 3). Its height is read after the earlier mobs
		// were added, but only blocks feed the heightmap, so it lands at the same y as the earlier
		// two.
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
