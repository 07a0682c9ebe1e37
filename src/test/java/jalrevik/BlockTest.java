/*
 * JUnit tests that drive the game through the Game harness. Each one starts from a reset world,
 * places the mod's blocks along a row at z -220 by using their items on the ground at y 63, and
 * then checks block-state properties, item-handler capabilities, played sounds, live particles and
 * portal travel.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.*;

import jalrevik.client.particle.AgedtreeleafParticle;
import jalrevik.client.particle.NightlightParticle;
import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;
import jalrevik.init.HanewVillageModModBlocks;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.neoforged.neoforge.capabilities.Capabilities;

class BlockTest {
	@BeforeEach
	void start() {
		// Reset comes first so that blocks, particles and entities left by an earlier test cannot
		// leak in; the teleport then puts the player 15 blocks along z from the test row.
		Game.reset();
		Game.run("/tp @s 250 64 -205");
	}

	/**
	 * Every check reads the same row at z -220, so a block at column x is addressed by x and
	 * height alone.
	 */
	private static BlockState at(int x, int y) {
		return Game.level().getBlockState(new BlockPos(x, y, -220));
	}

	/** Places the block item on the ground at x, -220 and gives the block placed there. */
	private static BlockState place(String id, int x) {
		// Using the item on the ground block at y 63 should put the new block at y 64 above it.
		Game.run("use jalrevik:" + id + " on " + x + " 63 -220");
		// Compares registry ids, so a placement that failed or produced some other block fails
		// here rather than in a later property check.
		assertEquals("jalrevik:" + id, String.valueOf(BuiltInRegistries.BLOCK.getKey(at(x, 64).getBlock())));
		return at(x, 64);
	}

	private static void handler(int x) {
		// Passing a null side asks for the block entity's side-independent item handler; a block
		// without one fails the assertion.
		assertNotNull(Capabilities.ItemHandler.BLOCK.getCapability(Game.level().getBlockEntity(new BlockPos(x, 64, -220)), null));
	}

	@Test
	void agedTreeWoodSetPlacesAndWorks() {
		String[] ids = { "aged_tree_planks", "aged_tree_leaves", "aged_tree_stairs", "aged_tree_slab", "aged_tree_fence" };
		// Blocks sit two columns apart, starting at x 200.
		for (int i = 0; i < ids.length; i++)
			place(ids[i], 200 + 2 * i);
		// Logs and wood placed onto the ground are expected to stand upright on the Y axis.
		assertEquals(Direction.Axis.Y, place("aged_tree_log", 212).getValue(RotatedPillarBlock.AXIS));
		assertEquals(Direction.Axis.Y, place("aged_tree_wood", 214).getValue(RotatedPillarBlock.AXIS));
		assertFalse(place("aged_tree_fence_gate", 216).getValue(FenceGateBlock.OPEN));
		Game.run("use jalrevik:aged_tree_fence_gate on 216 64 -220");
		assertTrue(at(216, 64).getValue(FenceGateBlock.OPEN));
		assertFalse(place("aged_tree_button", 218).getValue(ButtonBlock.POWERED));
		Game.run("use jalrevik:aged_tree_button on 218 64 -220");
		assertTrue(at(218, 64).getValue(ButtonBlock.POWERED));
		// After 31 ticks the pressed button must have released by itself.
		Game.run("tick 31");
		assertFalse(at(218, 64).getValue(ButtonBlock.POWERED));
		assertFalse(place("aged_tree_pressure_plate", 220).getValue(PressurePlateBlock.POWERED));
		// x 220.5 and z -219.5 are the centre of the plate's block, so after one tick the player
		// stands on it.
		Game.run("/tp @s 220.5 64 -219.5", "tick");
		assertTrue(at(220, 64).getValue(PressurePlateBlock.POWERED));
	}

	@Test
	void doorStandsTwoHighAndOpensAndCloses() {
		// Placing only the lower half must also create the upper half at y 65.
		assertEquals(DoubleBlockHalf.LOWER, place("oldagedoor", 230).getValue(DoorBlock.HALF));
		assertEquals(DoubleBlockHalf.UPPER, at(230, 65).getValue(DoorBlock.HALF));
		Game.run("use jalrevik:oldagedoor on 230 64 -220");
		assertTrue(at(230, 64).getValue(DoorBlock.OPEN) && at(230, 65).getValue(DoorBlock.OPEN));
		// Using the upper half closes both halves again, so either half toggles the whole door.
		Game.run("use jalrevik:oldagedoor on 230 65 -220");
		assertFalse(at(230, 64).getValue(DoorBlock.OPEN) || at(230, 65).getValue(DoorBlock.OPEN));
	}

	@Test
	void saplingAndDecorationsPlaceWithBlockEntitiesAndFacing() {
		place("oldagetreesapling", 234);
		handler(234);
		String[] pots = { "starberrydecorationpotblack", "starberrydecorationpotwhite", "starberrydecorationpotblockgray" };
		for (int i = 0; i < 3; i++) {
			place(pots[i], 236 + 2 * i);
			handler(236 + 2 * i);
		}
		List<SoundEvent> sounds = Game.level().playedSounds();
		// Only sounds played after this index are searched, so a sound played earlier in the test
		// cannot satisfy the check.
		int before = sounds.size();
		place("smallshopcounter", 242);
		assertTrue(sounds.subList(before, sounds.size()).stream().anyMatch(s -> s.toString().equals("jalrevik:small_shopcounter_sound")));
		place("bunchofflowers", 244);
		// With yaw 90 the player looks west, and the scarecrow is expected to face EAST, back
		// toward the player.
		Game.player().setYRot(90);
		BlockState scarecrow = place("hanewscarecrow", 246);
		assertEquals(Direction.EAST, scarecrow.getValue(jalrevik.block.HanewscarecrowBlock.FACING));
		// Takes the highest top among the shape's boxes; orElse(0) makes an empty shape fail.
		// 29/16 is 1.8125, so the shape reaches into the block above.
		double top = scarecrow.getBlock().getShape(scarecrow, Game.level(), null, null).toAabbs().stream().mapToDouble(b -> b.maxY).max().orElse(0);
		assertEquals(29 / 16.0, top, 1e-9);
	}

	private static long lockerParticles() {
		// Counts only the nightlight particles whose floored x and z fall in the locker's column
		// at 260, -220.
		return ParticleEngine.LIVE.stream().filter(p -> p instanceof NightlightParticle && (int) Math.floor(p.x) == 260 && (int) Math.floor(p.z) == -220).count();
	}

	@Test
	void dragonLockerGlowsUntilItLosesPower() {
		place("dragonlocker", 260);
		handler(260);
		Game.run("tick");
		assertTrue(lockerParticles() > 0);
		// Setting lost_power in the block entity's persistent data is how the test cuts the
		// locker's power.
		Game.level().getBlockEntity(new BlockPos(260, 64, -220)).getPersistentData().putBoolean("lost_power", true);
		// Clearing the old particles first means the count afterwards sees only particles spawned
		// in the next 5 ticks.
		ParticleEngine.LIVE.removeIf(p -> p instanceof NightlightParticle);
		Game.run("tick 5");
		assertEquals(0, lockerParticles());
	}

	@Test
	void anotherItemOpensTheGateAndOnlyNonHanewsTravel() {
		// Using the item on the ground both returns the gateopen message key and leaves a portal
		// block at y 64.
		assertTrue(Game.run("use jalrevik:another on 270 63 -220").contains("message.gateopen"));
		assertSame(HanewVillageModModBlocks.ANOTHER_PORTAL.get(), at(270, 64).getBlock());
		// Both mobs stand in the same portal block; after one tick only the fellod should have
		// moved to jalrevik:another.
		Game.run("/summon jalrevik:fellod 270.5 64 -219.5", "/summon jalrevik:hanew 270.5 64 -219.5", "tick");
		assertEquals("jalrevik:another", Game.all(FellodEntity.class).get(0).level().dimension().location().toString());
		assertEquals("minecraft:overworld", Game.all(HanewEntity.class).get(0).level().dimension().location().toString());
	}

	@Test
	void agedTreeLeavesShedLeafParticles() {
		// The leaves sit at y 66, and 40 ticks give them time to shed.
		Game.run("/setblock 280 66 -220 jalrevik:aged_tree_leaves", "tick 40");
		assertTrue(Game.run("look").contains("AgedtreeleafParticle"));
		// Checks both the look output and a live particle in the leaves' column.
		assertTrue(ParticleEngine.LIVE.stream().anyMatch(p -> p instanceof AgedtreeleafParticle && (int) Math.floor(p.x) == 280 && (int) Math.floor(p.z) == -220));
	}
}
