/*
 * Drives the Fellod and the ancient dragon through the console harness in Game, checking taming by
 * feeding, the variant drawn on spawn and its texture, sit and follow orders, and the dragon's
 * boss bar. Before each test, Game.reset runs and the player is placed at 10 64 36, one block
 * south of where Fellods are summoned. Entities are looked up with Game.all after the commands
 * run, so each test reads the server's live objects.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import jalrevik.entity.AncientdragonEntity;
import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRenderers;

class FellodDragonTest {
	@BeforeEach
	void reset() {
		Game.reset();
		Game.run("/tp @s 10 64 36");
	}

	@Test
	void feedingTamesItForThePlayer() {
		Game.run("/summon jalrevik:fellod 10 64 35", "/give @s jalrevik:starberry 64");
		FellodEntity fellod = fellod();
		StringBuilder out = new StringBuilder();
		// Feeding can take several tries, so interaction repeats until m_21824_ returns true or 40
		// tries pass. The output of every try is kept because the advancement line can come from
		// any of them.
		for (int i = 0; i < 40 && !fellod.m_21824_(); i++)
			out.append(Game.run("interact " + fellod.getId()));
		assertSame(Game.player(), fellod.getOwner());
		assertTrue(out.toString().contains("advancement jalrevik:yourmyfellonow"), out.toString());
		// Slot 0 held the 64 starberries given above, so a lower count shows food was used.
		assertTrue(Game.player().getInventory().items.get(0).getCount() < 64);
	}

	private static FellodEntity fellod() {
		return Game.all(FellodEntity.class).get(0);
	}

	@Test
	void spawnPicksAVariantThatIsSavedLoadedAndDrawn() {
		// Thirty summons make each of the three variants very likely to appear, and the collected
		// set must then equal exactly {0, 1, 2}.
		for (int i = 0; i < 30; i++)
			Game.run("/summon jalrevik:fellod 10 64 35");
		Set<Integer> variants = new TreeSet<>();
		for (FellodEntity f : Game.all(FellodEntity.class)) {
			variants.add(f.getVariant());
			// Texture numbers are one-based: variant 0 maps to fallod_v5_1.png and variant 2 to
			// fallod_v5_3.png.
			assertEquals("jalrevik:textures/entities/fallod_v5_" + (f.getVariant() + 1) + ".png", EntityRenderers.textureOf(f).toString());
		}
		assertEquals(Set.of(0, 1, 2), variants);

		Game.reset();
		// The empty data merge goes through the entity's saved NBT, so the check shows Variant:2
		// survives being written and read back.
		Game.run("/summon jalrevik:fellod 10 64 35 {Variant:2}", "/data merge entity @e[type=jalrevik:fellod,limit=1] {}");
		assertEquals(2, fellod().getVariant());
	}

	@Test
	void tamedFellodOrderedToSitStaysAndFollowsWhenStood() {
		Game.run("/summon jalrevik:fellod 10 64 35");
		FellodEntity fellod = fellod();
		// The interaction below is expected to order sitting only after m_21828_ has been given
		// the player.
		fellod.m_21828_(Game.player());
		Game.run("interact " + fellod.getId());
		assertTrue(fellod.isOrderedToSit());
		Game.run("/summon jalrevik:hanew 10 64 45");
		// A target ten blocks away and an owner moved to z 49 both give it a reason to move. Its z
		// must still be 35.5, the block centre of its summon point at z 35.
		fellod.setTarget(Game.all(HanewEntity.class).get(0));
		Game.run("/tp @s 10 64 49", "tick 40");
		assertEquals(35.5, fellod.getZ(), 1e-6, "a sitting Fellod neither follows nor chases its target");

		Game.run("interact " + fellod.getId(), "tick 40");
		assertFalse(fellod.isOrderedToSit());
		// 144 is 12 squared, so the Fellod must end up within 12 blocks of its owner after 40
		// ticks.
		assertTrue(fellod.distanceToSqr(Game.player()) < 144, "follows its owner");
	}

	@Test
	void dragonBossBarFollowsHealthAndLeavesWhenItDies() {
		Game.run("/summon jalrevik:ancientdragon 10 70 40");
		assertTrue(Game.run("tick", "look").contains("boss bar entity.jalrevik.ancientdragon blue progress 100%"));
		String hurt = Game.run("/damage @e[type=jalrevik:ancientdragon,limit=1] 50", "tick", "look");
		// 50 damage leaving 75% means the bar measures health out of 200: (200 - 50) / 200 = 0.75.
		assertTrue(hurt.contains("progress 75%"), hurt);

		AncientdragonEntity dragon = Game.all(AncientdragonEntity.class).get(0);
		// The 25 ticks after the kill give the death time to remove the entity and its boss bar
		// before the screen is read.
		String dead = Game.run("/kill @e[type=jalrevik:ancientdragon]", "tick 25", "look");
		assertFalse(dragon.isAlive());
		assertTrue(Game.all(AncientdragonEntity.class).isEmpty());
		assertFalse(dead.contains("boss bar"), dead);
	}
}
