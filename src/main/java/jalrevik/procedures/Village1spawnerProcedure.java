/*
 * Builds a small village around a given point and fills it with mobs. One static method places
 * nine structure templates from the mod's namespace at fixed offsets from (x, y, z), then spawns
 * five mobs. Only the center uses the given y. Every other piece takes its height from the world's
 * MOTION_BLOCKING_NO_LEAVES heightmap at its own column, read when that piece is placed, so blocks
 * set by earlier pieces can raise later pieces and the mobs, which come last. Each step checks for
 * a ServerLevel on its own, so on any other LevelAccessor nothing is placed or spawned.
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

/**
 * Holds no state. Each call builds a fresh village and does not check for one already at the spot.
 */
public class Village1spawnerProcedure {
	/**
	 * x, y and z are the anchor and may be fractional. They are turned into block positions for
	 * placement, while heightmap columns are chosen by casting x and z to int.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// The template is looked up by its namespaced id in the server's structure template
			// manager. If the lookup yields null, this piece is skipped and the remaining pieces
			// still run.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center_v3"));
			if (template != null) {
				// The center is placed one block below y, so anchor (100, 64, 200) puts its origin
				// at (100, 63, 200). The same position is passed as both origin and pivot. The
				// settings keep no rotation and no mirror and include the template's saved
				// entities. The level's random is passed through, and flag 3 both updates
				// neighbours and sends the changes to clients.
				template.m_230328_(_level, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house1_v5"));
			if (template != null) {
				// The origin sits at (x + 9, z + 5) at the surface height there. With anchor (100,
				// 64, 200), the column is (109, 205).
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// Rotated 180 degrees about its origin, so this copy spreads toward lower x and z
				// than an unrotated one would.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3),
						BlockPos.m_274561_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
						3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// Second copy of the same house, turned 90 degrees clockwise, with its origin
				// column at (x - 6, z + 2).
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_,
						3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "library_v3"));
			if (template != null) {
				// The library keeps its template orientation and sits furthest toward positive z
				// among the buildings, at (x - 4, z + 10).
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm"));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				// Two street lights share one template, at (x + 5, z - 7) and at (x - 9, z - 9).
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				template.m_230328_(_level,
						BlockPos.m_274561_(x - 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), z - 9),
						BlockPos.m_274561_(x - 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 9), (int) (z - 9)), z - 9),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_shop"));
			if (template != null) {
				// The shop is the piece furthest from the anchor, 22 blocks toward negative z.
				template.m_230328_(_level,
						BlockPos.m_274561_(x + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), z - 22),
						BlockPos.m_274561_(x + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 2), (int) (z - 22)), z - 22),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			// Mobs are spawned only after all structures are placed. The heightmap reads below
			// therefore include the placed blocks, and each mob stands on top of whatever was
			// built at its column.
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// Spawn y comes from the heightmap at (x + 7, z + 3), where the entity is placed. Yaw,
			// pitch and motion are all zeroed before the entity is added.
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// Only Mob instances get initial spawn setup. They receive the local difficulty at the
			// entity's block position, MOB_SUMMONED as the reason, and null group data and tag.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The entity is added to the level only here, after position, rotation, motion and
			// setup are set, so it enters the world already prepared.
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// Two Fellod mobs are spawned at the same point as the first Hanew, (x + 7, z + 3),
			// with the same zeroed rotation and motion.
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), (z + 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// Two more Hanew mobs stand at (x + 1, z - 3), the origin column of the 180-degree
			// house, so their height includes that house's blocks at that column.
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), (z - 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_(x + 1, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), (z - 3), 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
	}
}
