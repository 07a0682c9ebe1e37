/*
 * Tests the /hv command: help, setting the trade list or variant on selected entities, and
 * structure, which builds templates and spawns mobs at a given point. Assertions read placed block
 * ids with at, count feedback keys in the output with count, and find mobs with Game.all. The last
 * test runs the dispatcher directly with the server's own source, whose feedback does not reach
 * the player's output.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;

/** /hv, typed at the console as the player and run from the server's own source (no entity). Blocks in x, z 100..200. */
class HvCommandTest {
	@BeforeEach
	void reset() {
		Game.reset();
	}

	/** The block id at a position, without the namespace. */
	private static String at(int x, int y, int z) {
		// Only the path is compared, so jalrevik:aged_tree_planks and minecraft:dirt become
		// aged_tree_planks and dirt.
		return BuiltInRegistries.BLOCK.getKey(Game.level().getBlockState(new BlockPos(x, y, z)).getBlock()).getPath();
	}

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so a match at the very end still counts:
		// "a,b," split on "," gives three pieces, which means two matches.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void helpSendsBothLines() {
		String out = Game.run("/hv help");
		// help2 must come after the first key's line. The newline keeps "message.command.help2"
		// from matching as the first key.
		assertTrue(out.indexOf("message.command.help\n") >= 0 && out.indexOf("message.command.help2") > out.indexOf("message.command.help\n"), out);
	}

	@Test
	void setTradelistStoresItOnHanewsAndFailsOnOthers() {
		// @e selects the Hanew, the Fellod and the player, and only the Hanew may take the trade
		// list.
		String out = Game.run("/summon jalrevik:hanew 110 64 110", "/summon jalrevik:fellod 112 64 110", "/hv set @e tradelist 3");
		assertEquals(3.0, Game.all(HanewEntity.class).get(0).getPersistentData().getDouble("tradelist_number"));
		assertFalse(Game.all(FellodEntity.class).get(0).getPersistentData().contains("tradelist_number"));
		assertEquals(1, count(out, "message.command.hanews_tradelist_edit"), out);
		assertEquals(2, count(out, "message.command.fail_to_find_hanew"), out); // the Fellod and the player
	}

	@Test
	void setVariantChangesIt() {
		Game.run("/summon jalrevik:hanew 110 64 114");
		// Forcing variant 0 first makes the change to 2 visible whatever variant was drawn on
		// spawn.
		Game.all(HanewEntity.class).get(0).setVariant(0);
		String out = Game.run("/hv set @e[type=jalrevik:hanew] variant 2");
		assertEquals(2, Game.all(HanewEntity.class).get(0).getVariant());
		assertEquals(1, count(out, "message.command.hanews_variant_edit"), out);
	}

	@Test
	void structureVillageBuildsItsPiecesAndMobs() {
		Game.run("/hv structure 150 64 150 village 2");
		assertEquals("aged_tree_planks", at(150, 63, 150)); // the centre, one block down
		assertEquals("hanewscarecrow", at(151, 64, 151));
		assertEquals("aged_tree_log", at(153, 65, 149)); // house 4 turned 180 about (153, 149)
		assertEquals("aged_tree_pressure_plate", at(152, 65, 148));
		assertEquals("aged_tree_stairs", at(144, 65, 152)); // house 2 turned 90
		assertEquals("aged_tree_planks", at(142, 64, 154));
		assertEquals("starberrystage_0", at(160, 64, 142)); // the farm, one block down
		assertEquals("dragonlocker", at(137, 67, 141)); // a street light
		// Village type 2 yields three Hanews and two Fellods, and two of the Hanews share one
		// exact point.
		List<HanewEntity> hanews = Game.all(HanewEntity.class);
		assertEquals(3, hanews.size());
		assertEquals(2, hanews.stream().filter(h -> h.getX() == 151 && h.getY() == 65 && h.getZ() == 147).count()); // on house 4
		assertEquals(2, Game.all(FellodEntity.class).size());
	}

	@Test
	void structureCenterStreetLightAndFarmPlaceTheirTemplates() {
		Game.run("/hv structure 110 64 180 center 2", "/hv structure 120 64 180 street_light", "/hv structure 130 64 180 farm 2");
		assertEquals("aged_tree_wood", at(112, 64, 182));
		assertEquals("starberrydecorationpotwhite", at(111, 65, 181));
		assertEquals("aged_tree_fence", at(120, 66, 180));
		assertEquals("dragonlocker", at(120, 67, 180));
		assertEquals("dirt", at(131, 64, 181));
		assertEquals("oldagetreesapling", at(130, 65, 181));
	}

	@Test
	void villageTypeOutOfRangeIsRefused() {
		var before = Game.level().changedBlocks();
		String out = Game.run("/hv structure 180 64 180 village 9");
		// The type argument is a double bounded at 8, so 9 is refused while parsing. That happens
		// before any block changes, and the changed-block record must match the one taken before.
		assertTrue(out.contains("Double must not be more than 8.0, found 9.0"), out);
		assertEquals(before, Game.level().changedBlocks());
		assertEquals(0, Game.all(HanewEntity.class).size() + Game.all(FellodEntity.class).size());
	}

	@Test
	void serverSourceWithoutEntityRunsThroughTheFakePlayer() throws Exception {
		Game.run("/summon jalrevik:hanew 110 64 118");
		// This source has no entity, so the command has to run through the fake player. execute
		// can throw on bad syntax, hence the throws clause.
		var source = Game.SERVER.createCommandSourceStack();
		Game.SERVER.getCommands().getDispatcher().execute("hv structure 190 64 110 street_light", source);
		Game.SERVER.getCommands().getDispatcher().execute("hv set @e[type=jalrevik:hanew] tradelist 4", source);
		assertEquals("dragonlocker", at(190, 67, 110));
		assertEquals(4.0, Game.all(HanewEntity.class).get(0).getPersistentData().getDouble("tradelist_number"));
		// Run with no lines only runs "chat", which collects any message left for the player.
		assertFalse(Game.run().contains("message.command"), "the feedback goes to the fake player, not the player");
	}
}
