/*
 * Tests the four trade screens, where the open menu class depends on the list number. open summons
 * a Hanew, sets its list with /hv, talks to it and presses trade. In each menu slot 0 takes the
 * payment and slot 1 shows the result, and some offers take a second payment in slot 2. Clicking a
 * trade_slot button picks the offer.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import jalrevik.entity.HanewEntity;
import jalrevik.world.inventory.HanewtardingGUI2Menu;
import jalrevik.world.inventory.HanewtardingGUI3Menu;
import jalrevik.world.inventory.HanewtardingGUIMenu;
import jalrevik.world.inventory.HanewtradingGUI4Menu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Trading with a Hanew through its four trade screens. */
class TradeTest {
	@BeforeEach
	void reset() {
		Game.reset();
	}

	/** Talks to a Hanew with this trade list and presses trade; returns the open menu. */
	private static AbstractContainerMenu open(int list) {
		// The player stands one block west of the Hanew. The list is set before talking, so the
		// trade button opens the screen for that list.
		Game.run("/summon jalrevik:hanew 60 64 -40", "/tp @s 59 64 -40", "/hv set @e[type=jalrevik:hanew] tradelist " + list,
				"interact @e[type=jalrevik:hanew]", "click trade");
		return Game.player().containerMenu;
	}

	private static String slot(int n) {
		ItemStack s = Game.player().containerMenu.getSlot(n).getItem();
		// ItemStack.toString gives the count then the id, as in "1 jalrevik:hanewcoin", which the
		// assertions compare.
		return s.isEmpty() ? "empty" : s.toString();
	}

	private static int count(String id) {
		int n = 0;
		// Adds up the counts of every main-inventory stack whose registry id matches.
		for (ItemStack s : Game.player().getInventory().items)
			if (!s.isEmpty() && BuiltInRegistries.ITEM.getKey(s.getItem()).toString().equals(id))
				n += s.getCount();
		return n;
	}

	@Test
	void list1() {
		assertInstanceOf(HanewtardingGUIMenu.class, open(1));
		String frame = Game.run("look");
		// The first screen opens on its default offer: its price of 15 shows as text, and
		// trade_slot6 must be among the buttons.
		assertTrue(frame.contains("sb_item_gui.png") && frame.contains("text \"15\"") && frame.contains("button trade_slot6"), frame);
		// Under the default offer, 15 raw starberries show one coin as the result.
		Game.run("slot 0 jalrevik:raw_starberry 15");
		assertEquals("1 jalrevik:hanewcoin", slot(1));
		Game.run("take 1");
		assertEquals(1, count("jalrevik:hanewcoin"));
		assertEquals("empty", slot(0));
		assertTrue(Game.run("click trade_slot2", "look").contains("starberry_cake_item_tx_v3.png"));
		Game.run("slot 0 jalrevik:hanewcoin 3");
		assertEquals("empty", slot(1), "3 coins buy nothing");
		Game.run("slot 0 jalrevik:hanewcoin 1", "take 1");
		assertEquals(1, count("jalrevik:full_starberrycake"));
		assertEquals("empty", slot(0));
	}

	@Test
	void list2() {
		assertInstanceOf(HanewtardingGUI2Menu.class, open(2));
		Game.run("click trade_slot2", "slot 0 jalrevik:hanewcoin 1");
		assertEquals("3 minecraft:potato", slot(1));
		Game.run("take 1");
		assertEquals(3, count("minecraft:potato"));
		assertEquals("empty", slot(0));
	}

	@Test
	void list3() {
		assertInstanceOf(HanewtardingGUI3Menu.class, open(3));
		Game.run("click trade_slot4", "slot 0 jalrevik:hanewcoin 32");
		assertEquals("1 minecraft:music_disc_pigstep", slot(1));
		Game.run("take 1");
		assertEquals(1, count("minecraft:music_disc_pigstep"));
		assertEquals("empty", slot(0));
	}

	@Test
	void list4() {
		assertInstanceOf(HanewtradingGUI4Menu.class, open(4));
		Game.run("click trade_slot6", "slot 0 jalrevik:hanewcoin 9");
		assertEquals("1 minecraft:name_tag", slot(1));
		Game.run("take 1");
		assertEquals(1, count("minecraft:name_tag"));
		assertEquals("empty", slot(0));
	}

	/** Closing hands slots 0 and 2 back, not the unpaid result; the talk ends. */
	@Test
	void closeReturnsPayment() {
		open(1);
		// take 1 completes one trade costing 1 coin and 1 full cake. With payment still left, the
		// result shows 8 cakes again.
		Game.run("click trade_slot4", "slot 0 jalrevik:hanewcoin 5", "slot 2 jalrevik:full_starberrycake 2", "take 1");
		assertEquals("8 jalrevik:starberry_cake", slot(1));
		Game.run("close");
		assertNull(Game.player().containerMenu);
		// 5 - 1 = 4 coins and 2 - 1 = 1 full cake come back. The 8 cakes counted are the ones
		// taken, and the unpaid 8 left in slot 1 are not added.
		assertEquals(4, count("jalrevik:hanewcoin"));
		assertEquals(1, count("jalrevik:full_starberrycake"));
		assertEquals(8, count("jalrevik:starberry_cake"));
		// Closing also clears the talking flag that was set when the screen opened.
		assertFalse(Game.all(HanewEntity.class).get(0).getPersistentData().getBoolean("hanew_is_talking"));
	}

	/** In each list, a result shown for the right payment goes when another item takes a payment's place. */
	@Test
	void wrongItemSwappedInDropsResult() {
		assertSwapDropsResult(1, "trade_slot1", 0, "slot 0 jalrevik:raw_starberry 15");
		assertSwapDropsResult(1, "trade_slot4", 2, "slot 0 jalrevik:hanewcoin 1", "slot 2 jalrevik:full_starberrycake 1");
		assertSwapDropsResult(2, "trade_slot2", 0, "slot 0 jalrevik:hanewcoin 1");
		assertSwapDropsResult(3, "trade_slot4", 0, "slot 0 jalrevik:hanewcoin 32");
		assertSwapDropsResult(4, "trade_slot6", 0, "slot 0 jalrevik:hanewcoin 9");
	}

	private static void assertSwapDropsResult(int list, String offer, int swapped, String... payment) {
		// The test calls this five times, and each call resets first so that open's selector and
		// index 0 find only the new Hanew.
		Game.reset();
		open(list);
		Game.run("click " + offer);
		Game.run(payment);
		assertNotEquals("empty", slot(1), list + " " + offer);
		// Setting the slot directly on the menu, not through a command, must still clear the shown
		// result.
		Game.player().containerMenu.getSlot(swapped).set(new ItemStack(Items.DIRT, 64));
		assertEquals("empty", slot(1), list + " " + offer);
	}

	/** A result shown for one offer can't be taken for another offer's price. */
	@Test
	void switchingOfferDropsResult() {
		open(1);
		// Picking another offer after paying for the first must clear the result, so take gets
		// nothing. Closing then returns all 15 starberries and no coin.
		Game.run("slot 0 jalrevik:raw_starberry 15", "click trade_slot3");
		assertEquals("empty", slot(1));
		Game.run("take 1", "close");
		assertEquals(0, count("jalrevik:hanewcoin"));
		assertEquals(15, count("jalrevik:raw_starberry"));
	}
}
