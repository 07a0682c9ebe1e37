/*
 * Tests the Hanew entity: what spawning sets, variant saving and textures, goal conditions, the
 * talk screen and its buttons, riding, sleeping, and the nine-slot item handler. The static hanew
 * helper summons one at -40 64 -40 with the player one block west. revoke clears an advancement's
 * progress so that award lines can be checked whatever test ran before. GiftTest reuses both
 * helpers.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import jalrevik.entity.HanewEntity;
import jalrevik.init.HanewVillageModModEntities;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.network.HanewVillageModModVariables;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

class HanewTest {
	@BeforeEach
	void reset() {
		Game.reset();
	}

	/** Summons a Hanew at -40 64 -40 (with NBT if given), puts the player next to it, and returns it. */
	static HanewEntity hanew(String nbt) {
		Game.run("/summon jalrevik:hanew -40 64 -40 " + nbt, "/tp @s -41 64 -40");
		// Index 0 is the new Hanew only because the reset before each test removed all other
		// entities.
		return Game.all(HanewEntity.class).get(0);
	}

	/** Forgets the player's progress on an advancement, so the test sees it awarded whatever ran before. */
	static void revoke(String id) throws Exception {
		// The progress field is private, so reflection opens it. Removing the entry for the
		// advancement found by id lets the next award print again.
		Field f = PlayerAdvancements.class.getDeclaredField("progress");
		f.setAccessible(true);
		((Map<?, ?>) f.get(Game.player().getAdvancements())).remove(Game.SERVER.getAdvancements().get(new ResourceLocation(id)).value());
	}

	@Test
	void spawningGivesTradeListAndVariant() {
		for (int i = 0; i < 8; i++)
			Game.run("/summon jalrevik:hanew -" + (30 + 2 * i) + " 64 -30");
		List<HanewEntity> all = Game.all(HanewEntity.class);
		assertEquals(8, all.size());
		for (HanewEntity h : all) {
			// tradelist_number is stored as a double and must lie from 1 to 4, the four lists
			// TradeTest opens.
			assertTrue(h.getPersistentData().getDouble("tradelist_number") >= 1 && h.getPersistentData().getDouble("tradelist_number") <= 4);
			assertTrue(h.getVariant() >= 0 && h.getVariant() <= 4);
		}
		// An entity whose variant stayed 0 would pass the range check above, so at least one of
		// the eight must show a drawn variant.
		assertTrue(all.stream().anyMatch(h -> h.getVariant() > 0), "the variant is drawn, not left at 0");
	}

	@Test
	void variantIsSavedAndPicksTheTextureAsleepOrAwake() {
		HanewEntity h = hanew("{Variant:3}");
		assertEquals(3, h.getVariant());
		assertEquals(3, h.saveWithoutId(new CompoundTag()).getInt("Variant"));
		// Variant 3 selects the white v6 texture. Once Sitting is merged in, the same variant
		// selects the _sleep file, so sitting is what the renderer treats as asleep.
		assertEquals("jalrevik:textures/entities/npc_hanew_white_v6.png", EntityRenderers.textureOf(h).toString());
		// "Modified" in the output confirms the merge changed the entity, and the variant must
		// still be 3 afterwards.
		assertTrue(Game.run("/data merge entity @e[type=jalrevik:hanew,limit=1] {Sitting:1b}").contains("Modified"));
		assertEquals(3, h.getVariant());
		assertEquals("jalrevik:textures/entities/npc_hanew_white_v6_sleep.png", EntityRenderers.textureOf(h).toString());
	}

	@Test
	void goalsRunOnlyUnderTheirConditions() {
		HanewEntity scared = hanew("{ForgeData:{boo:1b}}");
		// The talking Hanew stands at -40 -36 and the player moves to -42 -38, close to both
		// Hanews. The 20 ticks let the scared one get away.
		Game.run("/summon jalrevik:hanew -40 64 -36 {ForgeData:{hanew_is_talking:1b}}", "/tp @s -42 64 -38", "tick 20");
		HanewEntity talking = Game.all(HanewEntity.class).stream().filter(h -> h != scared).findFirst().get();
		// A squared distance over 25 means more than 5 blocks from the player.
		assertTrue(scared.distanceToSqr(Game.player()) > 25, "a Hanew with boo runs from the player");
		// A stroll starts in 1 tick of 120, so 2400 ticks start one unless the condition stops it.
		Game.run("tick 2400");
		// -39.5 and -35.5 are the block centres of its summon point, so any step would show here.
		assertEquals(-39.5, talking.getX(), 1e-6, "a talking Hanew without boo neither runs nor strolls");
		assertEquals(-35.5, talking.getZ(), 1e-6, "a talking Hanew without boo neither runs nor strolls");
	}

	@Test
	void interactOpensTheScreenWithFourButtonsAndThePreview() {
		HanewEntity h = hanew("");
		String out = Game.run("interact " + h.getId(), "look");
		for (String b : List.of("trade", "chat", "ride_me", "give_gift"))
			assertTrue(out.contains("button:button_" + b + " "), b);
		// Besides previewing this same entity by id, the player variables must hold its variant,
		// trade list number and name.
		assertTrue(out.contains("entity jalrevik:hanew #" + h.getId()), out);
		HanewVillageModModVariables.PlayerVariables v = Game.player().getData(HanewVillageModModVariables.PLAYER_VARIABLES);
		assertEquals(h.getVariant(), v.get_hanew_var);
		assertEquals(h.getPersistentData().getDouble("tradelist_number"), v.get_trade_list_number);
		assertEquals(h.getName().getString(), v.hanew_Name_catcher);
		assertTrue(h.getPersistentData().getBoolean("hanew_is_talking"));
	}

	@Test
	void chatButtonSendsALineAndAwardsChattyone() throws Exception {
		revoke("jalrevik:chattyone");
		String out = Game.run("interact " + hanew("").getId(), "click chat");
		assertTrue(out.contains("advancement jalrevik:chattyone"), out);
		// Either a numbered normal chat key or chatmassage.no8 must appear on a line of its own.
		assertTrue(out.matches("(?s).*\n(message\\.hanew\\.chat\\.normal\\d+|chatmassage\\.no8)\n.*"), out);
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void rideButtonMountsAndTheJumpKeyLiftsTheHanew() throws Exception {
		revoke("jalrevik:iam_dragonrider");
		HanewEntity h = hanew("");
		String out = Game.run("interact " + h.getId(), "click ride_me");
		assertSame(h, Game.player().getVehicle());
		assertTrue(out.contains("advancement jalrevik:iam_dragonrider"), out);
		Game.run("key hanewjump");
		// Pressing the jump key while riding sets the Hanew's upward motion to exactly 0.5.
		assertEquals(0.5, h.getDeltaMovement().y(), 1e-6);
	}

	@Test
	void aBabyRefusesToBeRidden() {
		// In vanilla, a negative Age makes a mob a baby, and -24000 is the usual starting age.
		String out = Game.run("interact " + hanew("{Age:-24000}").getId(), "click ride_me");
		assertTrue(out.contains("message.hanew.ride.unable"), out);
		assertFalse(Game.player().isPassenger());
	}

	@Test
	void rideWithNoTalkingHanewNearDoesNothing() {
		// The Hanew is moved 20 blocks away before the button press, so no talking Hanew is found
		// near the player.
		Game.run("interact " + hanew("").getId(), "/tp @e[type=jalrevik:hanew] -40 64 -20", "click ride_me");
		assertFalse(Game.player().isPassenger());
	}

	@Test
	void aSittingHanewIsAsleep() {
		String out = Game.run("interact " + hanew("{Sitting:1b}").getId());
		assertTrue(out.contains("[action bar] message.hanew.isinsleep"), out);
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void inventoryAnswersThroughTheEntityCapabilityAndIsSaved() {
		HanewEntity h = hanew("");
		IItemHandler inv = Capabilities.ItemHandler.ENTITY.getCapability(h, null);
		// The handler has nine slots. A stack put in slot 4 must reappear in a fresh entity loaded
		// from the saved NBT, so its contents go through save and load.
		assertEquals(9, inv.getSlots());
		inv.insertItem(4, new ItemStack(HanewVillageModModItems.STARBERRY.get(), 2), false);
		HanewEntity copy = HanewVillageModModEntities.HANEW.get().create(Game.level());
		copy.load(h.saveWithoutId(new CompoundTag()));
		assertEquals(2, Capabilities.ItemHandler.ENTITY.getCapability(copy, null).getStackInSlot(4).getCount());
	}
}
