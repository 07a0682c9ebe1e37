/*
 * Builds a small settlement around a given point. It loads named structure templates from the
 * jalrevik namespace, places each one at a fixed offset from (x, y, z), then adds HanewEntity and
 * FellodEntity instances nearby. All work runs in one static call in a fixed order, and every step
 * repeats its own ServerLevel check, so nothing is placed or spawned on any other LevelAccessor.
 * Only the centre piece uses the given y; every other piece and every mob takes its height from a
 * MOTION_BLOCKING_NO_LEAVES heightmap query at its own column.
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
 * Holds no state; the static method below does all the work in one pass.
 */
public class Village2spawnerProcedure {

	/**
	 * Offsets are added along the world axes. The coordinates are doubles, so a fractional anchor
	 * carries into both the positions and the truncated heightmap columns.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// If the template is not found, the lookup yields null and this piece is skipped
			// without error. The later placements and spawns still run, so a missing template
			// leaves a gap rather than stopping the build.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_center_v3"));
			if (template != null) {
				// The centre is the only piece anchored at y - 1, and it ignores the terrain:
				// called with y = 70, it sits at 69. The same position is passed twice, with no
				// rotation or mirror.
				template.m_230328_(_level, BlockPos.m_274561_(x, y - 1, z), BlockPos.m_274561_(x, y - 1, z), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house3_v5"));
			if (template != null) {
				// Height comes from column (int)(x + 9), (int)(z + 5). The cast truncates toward
				// zero, so for z = -7.5 the sampled column is (int)(-2.5) = -2. This query runs
				// after the centre is placed, so blocks placed there can change the height found
				// here.
				template.m_230328_(_level, BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						BlockPos.m_274561_(x + 9, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 9), (int) (z + 5)), z + 5),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house4_v3"));
			if (template != null) {
				// This house is turned 180 degrees, unlike the unrotated pieces, so its footprint
				// faces the other way from its anchor at (x + 3, z - 1).
				template.m_230328_(_level, BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						BlockPos.m_274561_(x + 3, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 3), (int) (z - 1)), z - 1),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "village_house2_v4"));
			if (template != null) {
				// This house is turned 90 degrees clockwise, the only quarter turn in the layout.
				template.m_230328_(_level, BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						BlockPos.m_274561_(x - 6, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 6), (int) (z + 2)), z + 2),
						new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "library_v3"));
			if (template != null) {
				// The library sits farthest out along z, at z + 10.
				template.m_230328_(_level, BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						BlockPos.m_274561_(x - 4, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 4), (int) (z + 10)), z + 10),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "hanew_farm"));
			if (template != null) {
				// Unlike the houses, the farm anchor sits one below the heightmap value: a height
				// of 64 gives 63. This sinks the farm's lowest layer into the ground, as with the
				// centre.
				template.m_230328_(_level, BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						BlockPos.m_274561_(x + 10, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 10), (int) (z - 8)) - 1, z - 8),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			// This is the first of two street lights; the same template is looked up again for
			// each copy.
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				template.m_230328_(_level, BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						BlockPos.m_274561_(x + 5, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 5), (int) (z - 7)), z - 7),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("jalrevik", "street_light"));
			if (template != null) {
				// The second light sits at (x - 13, z - 9), the farthest offset along x.
				template.m_230328_(_level, BlockPos.m_274561_(x - 13, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9),
						BlockPos.m_274561_(x - 13, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x - 13), (int) (z - 9)), z - 9),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}
		if (world instanceof ServerLevel _level) {
			// This HanewEntity shares its column (x + 7, z + 3) with both FellodEntity spawns
			// below, so these mobs start stacked.
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			// Spawns run after every structure, so the height reflects the finished buildings at
			// that column.
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			// The Mob branch runs with MOB_SUMMONED and null extra arguments before the entity is
			// added below, so setup finishes before it enters the level.
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// This HanewEntity and the next one spawn at the same column, (x + 1, z - 3).
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_((x + 1), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new HanewEntity(HanewVillageModModEntities.HANEW.get(), _level);
			entityToSpawn.m_7678_((x + 1), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 1), (int) (z - 3)), z - 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof ServerLevel _level) {
			// The second FellodEntity goes to (x + 7, z + 3) again. In total, three HanewEntity
			// and two FellodEntity instances appear, spread over two columns.
			Entity entityToSpawn = new FellodEntity(HanewVillageModModEntities.FELLOD.get(), _level);
			entityToSpawn.m_7678_((x + 7), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + 7), (int) (z + 3)), z + 3, 0, 0);
			entityToSpawn.m_5618_(0);
			entityToSpawn.m_5616_(0);
			entityToSpawn.m_20334_(0, 0, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			_level.m_7967_(entityToSpawn);
		}
	}
}
