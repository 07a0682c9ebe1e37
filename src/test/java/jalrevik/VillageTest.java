package jalrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;
import jalrevik.entity.VillagemakerEntity;
import jalrevik.init.HanewVillageModModBlocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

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
		for (int i = x - 3; i <= x + 3; i++)
			for (int j = y - 1; j <= y + 1; j++)
				for (int k = z - 3; k <= z + 3; k++)
					if (block(i, j, k) == HanewVillageModModBlocks.WILD_SB.get()) {
						assertEquals(Blocks.GRASS_BLOCK, block(i, j - 1, k));
						n++;
					}
		return n;
	}

	@Test
	void villageMakerClearsAgedTreesBuildsAVillageAndLeaves() {
		Game.run("/setblock -140 75 160 jalrevik:aged_tree_log", "/summon jalrevik:villagemaker -150 64 150", "tick 10");
		assertEquals(Blocks.AIR, block(-140, 75, 160));
		Block centre = block(-150, 63, 150);
		assertTrue(centre == HanewVillageModModBlocks.AGED_TREE_PLANKS.get() || centre == HanewVillageModModBlocks.AGED_TREE_WOOD.get(), centre.toString());
		assertEquals(3, near(HanewEntity.class));
		assertEquals(2, near(FellodEntity.class));
		assertTrue(Game.all(VillagemakerEntity.class).isEmpty());
	}

	private static long near(Class<? extends net.minecraft.world.entity.Entity> type) {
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
		assertEquals(-119.5, makers.get(0).getX(), 1e-6);
		assertEquals(180.5, makers.get(0).getZ(), 1e-6);
		assertEquals(0, EntityRenderers.render(makers.get(0), new PoseStack()));
		makers.get(0).discard();
	}
}
