/*
 * Builds a small village around a given point on the server: it places eight structure templates
 * from the jalrevik namespace, then spawns five mobs among them. Every step first checks that the
 * world is a ServerLevel, so on any other LevelAccessor the call does nothing at all. The centre
 * piece uses the caller's y minus one. Every other piece and every mob takes its height from the
 * MOTION_BLOCKING_NO_LEAVES heightmap at its own column, read when that step runs. Because the
 * steps run in order, later height lookups see the blocks placed by earlier pieces.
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
 * Holds no state; all work happens in the static execute call.
 */
public class Village3spawerProcedure {
	/**
	 * x, y and z mark the village centre, but only the centre piece uses y directly. A y far from
	 * the surface leaves that piece floating or buried while the other pieces still follow the
	 * terrain.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _serverworld) {
			// The template is looked up by resource name. When the lookup yields null, this piece
			// is skipped without error and the remaining pieces are still placed.
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center_v3"));
			// The same position, one block below y, is passed twice, with no rotation or
			// mirroring.
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// Offset (+9, +5) from the centre. The height column comes from an int cast, which
		// truncates toward zero. With x = 100.5 and z = 200.5 the column is (109, 205), while for
		// x = -20.5 the x column is -11.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house3_v5"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5), BlockPos.m_274561_(x + 9,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// Turned 180 degrees at offset (+3, -1), so it extends from its origin the opposite way
		// from the unrotated pieces.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house4_v3"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1), BlockPos.m_274561_(x + 3,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// Offset (-6, +2), with a quarter turn clockwise.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2), BlockPos.m_274561_(x - 6,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// Offset (-4, +10), the farthest piece along z, placed unrotated on the surface.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "library_v3"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10), BlockPos.m_274561_(x - 4,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// The only piece sunk below the surface: its origin is two blocks under the heightmap
		// value at offset (+10, -8). For example, a surface height of 70 gives y = 68.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm3_v3"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 2, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// The street_light template is placed twice, here at (+5, -7) and in the next step at
		// (-13, -9). Each placement looks the template up again.
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7), BlockPos.m_274561_(x + 5,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null)
				template.m_230328_(_serverworld, BlockPos.m_274561_(x - 13, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9), BlockPos.m_274561_(x - 13,
						world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
		}
		// villagers are spawned after all structures, on top of the resulting terrain
		if (world instanceof ServerLevel _level) {
			// Each spawn step builds a fresh entity from the registered type, so the five steps
			// below yield five separate mobs.
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// Placed at offset (+7, +3), on top of whatever the heightmap reports once all
			// structures are down, with both angles zero.
			entityToSpawn.m_7678_(x + 7, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			// This call and the next set two further rotations to zero, and motion then gets a
			// zero vector, so the mob starts still.
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// Spawn setup runs only for Mob instances. It uses a difficulty the level computes at
			// the entity's block position and MOB_SUMMONED as the reason, with null for both
			// trailing arguments.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			// The entity joins the level only here; the steps before this only configure it.
			_level.m_7967_(entityToSpawn);
		}
		// A FELLOD goes to the same spot as the first HANEW, (+7, +3).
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
		// This step and the next each add a HANEW at (+1, -3), so two mobs share that point.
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
		// A second FELLOD at (+7, +3), making three mobs on that spot: one HANEW and two FELLOD.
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
