/*
 * Tests the Hanew gift screen. openGift summons a Hanew beside the player, talks to it, presses
 * give_gift and leaves the one-slot menu open; give then puts an item into slot 0. Each result is
 * read from chat keys and advancements in the output, and from the Hanew's health and love state.
 * It is also read from the player's inventory and from the eat sounds the level recorded.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import jalrevik.entity.HanewEntity;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.world.inventory.HanewgiftguiMenu;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class GiftTest {
	/**
	 * Set by openGift, so it only holds the current test's Hanew after openGift has run.
	 */
	private HanewEntity hanew;

	@BeforeEach
	void reset() {
		Game.reset();
	}

	/** Summons a Hanew (NBT if given), talks to it and presses the gift button. */
	private String openGift(String nbt) {
		hanew = HanewTest.hanew(nbt);
		return Game.run("interact " + hanew.getId(), "click give_gift", "look");
	}

	private String give(String item) {
		return Game.run("slot 0 " + item);
	}

	private static long eatSounds() {
		// The count covers every sound playedSounds holds, so tests compare it with a count taken
		// before the gift rather than with zero.
		List<SoundEvent> played = Game.level().playedSounds();
		return played.stream().filter(s -> s.getLocation().toString().equals("minecraft:entity.generic.eat")).count();
	}

	private static int count(Item item) {
		return Game.player().getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
	}

	@Test
	void giftScreenOpensWithOneSlot() {
		String out = openGift("");
		assertTrue(out.contains("screen HanewgiftguiScreen"), out);
		assertEquals(1, ((HanewgiftguiMenu) Game.player().containerMenu).get().size());
	}

	@Test
	void foodHealsByHalfItsNutritionWithDelayedEatSounds() throws Exception {
		// Revoking first lets the award line appear even if an earlier test already earned it.
		HanewTest.revoke("jalrevik:givemepresent");
		openGift("");
		hanew.setHealth(10);
		long eaten = eatSounds();
		String out = give("jalrevik:starberrypie");
		assertTrue(out.contains("message.hanew.gift.food.normal"), out);
		assertTrue(out.contains("advancement jalrevik:givemepresent"), out);
		// 10 plus 4 gives 14, which is half of the pie's food value of 8 that StarberryTest
		// checks.
		assertEquals(14, hanew.getHealth(), 1e-6);
		assertEquals(0, count(HanewVillageModModItems.STARBERRYPIE.get()));
		assertNull(Game.player().containerMenu);
		assertFalse(hanew.getPersistentData().getBoolean("hanew_is_talking"));
		// One eat sound plays at once, and one more follows after each 5-tick step, three in all
		// here.
		assertEquals(eaten + 1, eatSounds());
		Game.run("tick 5");
		assertEquals(eaten + 2, eatSounds());
		Game.run("tick 5");
		assertEquals(eaten + 3, eatSounds());
	}

	@Test
	void flowersAreTakenWithTheirMessage() {
		openGift("");
		String out = give("jalrevik:bunchofflowers");
		// The pattern accepts message 1 or 2 followed by a newline, since either may be chosen.
		assertTrue(out.matches("(?s).*message\\.hanew\\.gift\\.flower\\.normal[12]\n.*"), out);
		assertEquals(0, count(HanewVillageModModItems.BUNCHOFFLOWERS.get()));
	}

	@Test
	void starShapedDiamondPutsTheHanewInLove() throws Exception {
		HanewTest.revoke("jalrevik:starloveandjem");
		openGift("");
		String out = give("jalrevik:starshapeddiamond");
		assertTrue(hanew.isInLove());
		assertTrue(out.contains("advancement jalrevik:starloveandjem"), out);
		assertTrue(out.contains("message.hanew.gift.star_shaped_diamond.normal"), out);
	}

	@Test
	void halfyRefusesTheDiamondAndItComesBack() {
		// Variant 5 is the one answered with the halfy message key. The refused diamond stays with
		// the player, so one is still counted.
		openGift("{Variant:5}");
		String out = give("jalrevik:starshapeddiamond");
		assertTrue(out.contains("message.hanew.gift.star_shaped_diamond.halfy"), out);
		assertFalse(hanew.isInLove());
		assertEquals(1, count(HanewVillageModModItems.STARSHAPEDDIAMOND.get()));
	}

	@Test
	void anUnknownGiftIsRefusedAndNotLost() {
		openGift("");
		String out = give("minecraft:dirt");
		assertTrue(out.matches("(?s).*message\\.hanew\\.gift\\.unknown\\.normal[12]\n.*"), out);
		// The refused dirt stays in the inventory, and no screen is left open.
		assertEquals(1, count(Items.DIRT));
		assertNull(Minecraft.getInstance().screen);
	}
}
