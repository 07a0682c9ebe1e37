/*
 * Tests the diary, the journal and the cookbook screens by clicking their page buttons and reading
 * each screen's "look" output. Every test checks the page counter in the player's variables on the
 * server and on the client copy, and checks that the up button vanishes on the last page and does
 * nothing there.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.network.HanewVillageModModVariables.PlayerVariables;
import jalrevik.world.inventory.CookbooktesterMenu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;

/** The three books open at their cover and turn one page per click, within their bounds. */
class BookTest {
	/**
	 * UP_DRAWN is the texture name whose presence in the look output shows that the page-up button
	 * is drawn.
	 */
	static final String UP = "click imagebutton_page_up_tx_original", DOWN = "click imagebutton_page_down_tx_original", UP_DRAWN = "page_up_tx_original.png";

	@BeforeEach
	void reset() {
		Game.reset();
	}

	/** The player's variables on the server and on the client twin. */
	private static PlayerVariables server() {
		return Game.player().getData(HanewVillageModModVariables.PLAYER_VARIABLES);
	}

	private static PlayerVariables client() {
		return Minecraft.getInstance().player.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Clicks times - 1 times, then once more together with "look", so the screen returned is the
	 * one after exactly times clicks; 0 and 1 both click once.
	 */
	private static String up(int times) {
		for (int i = 1; i < times; i++)
			Game.run(UP);
		return Game.run(UP, "look");
	}

	@Test
	void diary() {
		assertTrue(Game.run("use jalrevik:unknow_diary", "look").contains("diarybook_cover.png"));
		String page = up(2);
		// Each diary spread shows two pages: counter 2 shows P3 and P4, so counter n starts at
		// P(2n - 1).
		assertTrue(page.contains("\"unknown_diary.P3L1\"") && page.contains("\"unknown_diary.P4L15\"") && !page.contains("cover"), page);
		assertEquals(2, server().diary_page_list);
		assertEquals(2, client().diary_page_list);
		assertTrue(Game.run(DOWN, "look").contains("\"unknown_diary.P1L1\""));
		page = up(10);
		// Ten clicks up from page 1 reach counter 11, which shows P21 (2 × 11 - 1) with no up
		// button drawn.
		assertTrue(page.contains("\"unknown_diary.P21L1\"") && !page.contains(UP_DRAWN), page);
		// An extra click on the last page must leave the counter at 11 on both sides.
		Game.run(UP);
		assertEquals(11, server().diary_page_list);
		assertEquals(11, client().diary_page_list);
		// Closing and reopening sends the diary back to its cover.
		assertTrue(Game.run("close", "use jalrevik:unknow_diary", "look").contains("diarybook_cover.png"));
	}

	@Test
	void journal() {
		// The journal shares diary_page_list with the diary.
		assertTrue(Game.run("use jalrevik:halfysexperimentjournal", "look").contains("halfys_experiment_journal_cover_tx.png"));
		String page = up(2);
		// Its screen draws lines on page 1 only; page 2 is the bare inside spread.
		assertTrue(page.contains("journal_inside_tx.png") && !page.contains("cover") && !page.contains("text "), page);
		assertEquals(2, server().diary_page_list);
		assertEquals(2, client().diary_page_list);
		page = Game.run(DOWN, "look");
		assertTrue(page.contains("\"expariment_jounal.P1L2\"") && page.contains("\"expariment_jounal.P2L2\""), page);
		// Starting from page 1, two ups reach page 3, the journal's last, where the up button is
		// gone; one more click keeps it at 3.
		assertFalse(up(2).contains(UP_DRAWN));
		Game.run(UP);
		assertEquals(3, server().diary_page_list);
		assertEquals(3, client().diary_page_list);
	}

	@Test
	void cookbook() {
		String page = Game.run("use jalrevik:starberry_cookbook", "look");
		assertTrue(page.contains("cook_book_cover_tx_v2.png") && page.contains(UP_DRAWN), page);
		// The widgets are read from the menu's static guistate map, which the screen fills under
		// "button:" keys.
		AbstractWidget upButton = (AbstractWidget) CookbooktesterMenu.guistate.get("button:imagebutton_page_up_tx_original");
		AbstractWidget downButton = (AbstractWidget) CookbooktesterMenu.guistate.get("button:imagebutton_page_down_tx_original");
		// Fails if the two buttons share an x position.
		assertNotEquals(downButton.getX(), upButton.getX(), "page up sits on page down");
		page = up(2);
		assertTrue(page.contains("starberry_sandwich.png") && page.contains("starberry_pie_tx.png"), page);
		assertEquals(2, server().cook_book_page);
		assertEquals(2, client().cook_book_page);
		page = Game.run(DOWN, "look");
		assertTrue(page.contains("cook_book_inside_tx2.png") && page.contains("starberry_cookie.png"), page);
		// Two ups from page 1 reach page 3, the cookbook's last; the extra click after it must not
		// move the counter past 3.
		assertFalse(up(2).contains(UP_DRAWN));
		Game.run(UP);
		assertEquals(3, server().cook_book_page);
		assertEquals(3, client().cook_book_page);
	}
}
