/*
 * Tests the starberry blocks and items: wild bushes placed and spreading, young bushes growing
 * under random ticks, seeds and crop stages with their block entities, and foods, cakes and music
 * discs. Before each test the world is reset and the player moved near 250 64 -250. Placing goes
 * through the console's use command aimed at the block below the target.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.init.HanewVillageModModItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;

class StarberryTest {
	@BeforeEach
	void start() {
		Game.reset();
		Game.run("/tp @s 250 64 -250");
	}

	private static Block at(int x, int y, int z) {
		return Game.level().getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	@Test
	void wildBushPlacedSetsAYoungBushBesideIt() {
		// Wild bushes go on a 7 by 5 grid, six apart (x 200..236, z -300..-276). The five-wide
		// search around each one therefore never reaches a neighbour's area.
		Block wild = HanewVillageModModBlocks.WILD_SB.get(), young = HanewVillageModModBlocks.FORM_SB.get();
		int spread = 0;
		for (int x = 200; x <= 236; x += 6)
			for (int z = -300; z <= -276; z += 6) {
				// Using the item on the block at y 63 places the bush at y 64, and CONSUME is the
				// interaction result printed.
				assertTrue(Game.run("use jalrevik:wild_sb on " + x + " 63 " + z).contains("CONSUME"));
				assertSame(wild, at(x, 64, z));
				for (int dx = -2; dx <= 2; dx++)
					for (int dy = -1; dy <= 1; dy++)
						for (int dz = -2; dz <= 2; dz++)
							if (at(x + dx, 64 + dy, z + dz) == young) {
								// Any young bush found must be in the same layer as the wild one,
								// never one block above or below.
								assertEquals(0, dy, "a young bush stands on the ground");
								spread++;
							}
			}
		// A single placement may set no young bush, so only the total over all 35 must be above
		// zero.
		assertTrue(spread > 0, "no placement set a young bush");
		BlockState state = Game.level().getBlockState(new BlockPos(200, 64, -300));
		// Light level 12 and no collision are checked on the first wild bush placed.
		assertEquals(12, state.getBlock().getLightEmission(state));
		assertFalse(state.getBlock().hasCollision());
	}

	@Test
	void randomTicksGrowYoungBushesIntoWildOnes() {
		List<BlockPos> bushes = new ArrayList<>();
		// Ten young bushes go along z -240 at x 200, 205 … 245. 2000 ticks give random ticks a
		// chance to reach at least one.
		for (int x = 200; x <= 245; x += 5) {
			Game.run("/setblock " + x + " 64 -240 jalrevik:form_sb");
			bushes.add(new BlockPos(x, 64, -240));
		}
		Game.run("tick 2000");
		long grown = bushes.stream().filter(p -> at(p.getX(), 64, p.getZ()) == HanewVillageModModBlocks.WILD_SB.get()).count();
		assertTrue(grown > 0, "no young bush had a random tick");
	}

	@Test
	void seedAndCropStagesPlaceAndStagesAnswerTheirItemHandler() {
		// The ids are used as they stand. Index 0, the seed, must have no block entity, and each
		// later stage must have one with an item handler.
		String[] ids = { "s_bseed", "starberrystage_0", "starberrytstage_1", "starberrystage_2", "starberrystage_3" };
		for (int i = 0; i < ids.length; i++) {
			// Two blocks apart along x, so each placement has its own spot.
			int x = 260 + 2 * i;
			Game.run("use jalrevik:" + ids[i] + " on " + x + " 63 -250");
			assertEquals("jalrevik:" + ids[i], String.valueOf(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getKey(at(x, 64, -250))));
			var entity = Game.level().getBlockEntity(new BlockPos(x, 64, -250));
			assertEquals(i > 0, entity != null, ids[i]);
			if (entity != null)
				assertNotNull(Capabilities.ItemHandler.BLOCK.getCapability(entity, null), ids[i]);
		}
	}

	@Test
	void eatingEachFoodRaisesTheFoodLevelByItsValue() {
		String[] foods = { "raw_starberry", "starberry", "starberry_cake", "starberrycookie", "starberrypie", "starberryjamsandwich" };
		// The food level is set to 10 before each food, so the expected level is 10 plus the value
		// at the same index: the pie gives 10 + 8 = 18.
		int[] values = { 1, 3, 6, 2, 8, 6 };
		for (int i = 0; i < foods.length; i++) {
			Game.player().getFoodData().setFoodLevel(10);
			assertTrue(Game.run("use jalrevik:" + foods[i]).contains("CONSUME"), foods[i]);
			assertEquals(10 + values[i], Game.player().getFoodData().getFoodLevel(), foods[i]);
		}
	}

	@Test
	void cakeItemIsNotPlacedButTheCakeBlocksAndBoxAre() {
		List<Component> lines = new ArrayList<>();
		ItemStack cake = new ItemStack(HanewVillageModModItems.STARBERRY_CAKE.get());
		// The last tooltip line must read "Can't be placed", matching the cake item leaving air at
		// 280 64 -250.
		cake.getItem().appendHoverText(cake, Game.level(), lines, null);
		assertEquals("Can't be placed", lines.get(lines.size() - 1).getString());
		Game.run("use jalrevik:starberry_cake on 280 63 -250");
		assertTrue(Game.level().getBlockState(new BlockPos(280, 64, -250)).isAir());
		Game.run("use jalrevik:full_starberrycake on 282 63 -250", "use jalrevik:starberrycupcake on 284 63 -250", "use jalrevik:aboxofstarberry on 286 63 -250");
		assertSame(HanewVillageModModBlocks.FULL_STARBERRYCAKE.get(), at(282, 64, -250));
		assertSame(HanewVillageModModBlocks.STARBERRYCUPCAKE.get(), at(284, 64, -250));
		assertSame(HanewVillageModModBlocks.ABOXOFSTARBERRY.get(), at(286, 64, -250));
	}

	@Test
	void discsPlayTheModsSongs() {
		// Using each disc must print the mod's own sound event id.
		assertTrue(Game.run("use jalrevik:hanews_villagessongdayver").contains("jalrevik:hvs_ver.day"));
		assertTrue(Game.run("use jalrevik:hanewvillagesongvernight").contains("jalrevik:hvs_ver.night"));
	}
}
