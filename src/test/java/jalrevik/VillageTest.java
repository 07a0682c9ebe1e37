/*
 * Exercises the mod's village content through the Game console and checks the world it leaves.
 * Every test starts from Game.reset() with the player at -150 64 150, the point near() counts
 * around. The tests summon and tick a village maker, run all eight village spawner procedures
 * (each after its own reset), and place the wild_sb and villagemakersummon features.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;
import jalrevik.entity.VillagemakerEntity;
import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.procedures.Village1spawnerProcedure;
import jalrevik.procedures.Village2spawnerProcedure;
import jalrevik.procedures.Village3spawerProcedure;
import jalrevik.procedures.Village4spawnerProcedure;
import jalrevik.procedures.Village5spawnerProcedure;
import jalrevik.procedures.Village6spawnerProcedure;
import jalrevik.procedures.Village7spawnerProcedure;
import jalrevik.procedures.Village8spawenrProcedure;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

class VillageTest {
	@BeforeEach
	void reset() {
		Game.reset();
		Game.run("/tp @s -150 64 150");
	}

	private static Block block(int x, int y, int z) {
		return Game.level().getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	/** Wild bushes in the 7 x 3 x 7 box a wild_sb feature at x y z may fill. */
	private static int bushes(int x, int y, int z) {
		int n = 0;
		// x and z span ±3 and y spans ±1, so 7 × 7 × 3 = 147 positions are checked.
		for (int i = x - 3; i <= x + 3; i++)
			for (int j = y - 1; j <= y + 1; j++)
				for (int k = z - 3; k <= z + 3; k++)
					if (block(i, j, k) == HanewVillageModModBlocks.WILD_SB.get()) {
						// Each bush must stand on grass; the first one that doesn't fails the test
						// before any count is returned.
						assertEquals(Blocks.GRASS_BLOCK, block(i, j - 1, k));
						n++;
					}
		return n;
	}

	@Test
	void villageMakerClearsAgedTreesBuildsAVillageAndLeaves() {
		// The log lies 10 blocks off in x and z and 11 above the summon point, within the area the
		// maker must clear in its 10 ticks.
		Game.run("/setblock -140 75 160 jalrevik:aged_tree_log", "/summon jalrevik:villagemaker -150 64 150", "tick 10");
		assertEquals(Blocks.AIR, block(-140, 75, 160));
		// Either planks or wood passes; the failure message names the actual block.
		Block centre = block(-150, 63, 150);
		assertTrue(centre == HanewVillageModModBlocks.AGED_TREE_PLANKS.get() || centre == HanewVillageModModBlocks.AGED_TREE_WOOD.get(), centre.toString());
		// Villagers are counted only within 50 blocks of the summon point.
		assertEquals(3, near(HanewEntity.class));
		assertEquals(2, near(FellodEntity.class));
		assertTrue(Game.all(VillagemakerEntity.class).isEmpty());
	}

	/**
	 * Lets the eight static execute methods, each taking a level and x, y, z, sit in one list.
	 */
	private interface Spawner {
		void execute(LevelAccessor world, double x, double y, double z);
	}

	/** In each village, a pillar stands where a Hanew or Fellods spawn; every villager spawns on top of its own column. */
	@Test
	void villagersSpawnOnTheSurfaceOfTheirOwnColumn() {
		List<Spawner> spawners = List.of(Village1spawnerProcedure::execute, Village2spawnerProcedure::execute, Village3spawerProcedure::execute,
				Village4spawnerProcedure::execute, Village5spawnerProcedure::execute, Village6spawnerProcedure::execute, Village7spawnerProcedure::execute,
				Village8spawenrProcedure::execute);
		for (int i = 0; i < spawners.size(); i++) {
			Game.reset();
			// Village 1 is at x 150 and village 8 at x 570.
			int x = 150 + 60 * i;
			// A two-block planks pillar at x+7, z 153 raises one column, and a villager spawning
			// there must stand on top of it.
			Game.run("/setblock " + (x + 7) + " 64 153 jalrevik:aged_tree_planks", "/setblock " + (x + 7) + " 65 153 jalrevik:aged_tree_planks");
			spawners.get(i).execute(Game.level(), x + 0.5, 64, 150.5);
			// Each Hanew or Fellod must stand, within 1e-6, at the MOTION_BLOCKING_NO_LEAVES
			// height of its own column; other entities are skipped.
			for (Entity e : Game.all(Entity.class))
				if (e instanceof HanewEntity || e instanceof FellodEntity)
					assertEquals(Game.level().getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, e.blockPosition().getX(), e.blockPosition().getZ()), e.getY(), 1e-6,
							"village " + (i + 1) + " " + e);
		}
	}

	private static long near(Class<? extends net.minecraft.world.entity.Entity> type) {
		// Comparing the squared distance with 50 × 50 = 2500 avoids a square root.
		return Game.all(type).stream().filter(e -> e.distanceToSqr(-150, 64, 150) < 50 * 50).count();
	}

	@Test
	void wildSbPlacesBushesOnGrassOnly() {
		assertTrue(Game.run("/place feature jalrevik:wild_sb -150 64 120").contains("Placed feature"));
		assertTrue(bushes(-150, 64, 120) > 0);
		assertTrue(Game.run("/place feature jalrevik:wild_sb -120 90 120").contains("Failed to place feature"));
		assertEquals(0, bushes(-120, 90, 120));
	}

	@Test
	void villagemakersummonPlacesAHiddenVillageMaker() {
		Game.run("/place feature jalrevik:villagemakersummon -120 64 180");
		List<VillagemakerEntity> makers = Game.all(VillagemakerEntity.class);
		assertEquals(1, makers.size());
		// The feature is placed at block -120, 180, and the maker stands at that block's centre:
		// -119.5, 180.5.
		assertEquals(-119.5, makers.get(0).getX(), 1e-6);
		assertEquals(180.5, makers.get(0).getZ(), 1e-6);
		assertEquals(0, EntityRenderers.render(makers.get(0), new PoseStack()));
		makers.get(0).discard();
	}
}
