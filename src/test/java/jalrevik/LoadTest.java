/*
 * Checks what the boot registered, then client registrations, the creative tab's order and fuel
 * values. Registry counts keep only ids in the jalrevik namespace, so vanilla entries don't change
 * the numbers. The static block calls Game.reset when the class loads, which loads Game and boots
 * the server before any test runs.
 */
package jalrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.init.HanewVillageModModTabs;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

class LoadTest {
	static {
		// There is no per-test reset: this one runs once, and the tests only read shared state.
		Game.reset();
	}

	@Test
	void bootRegistersTheModsContent() {
		PaintingVariant history = BuiltInRegistries.PAINTING_VARIANT.get(new ResourceLocation("jalrevik:hanewshistorypaint"));
		assertEquals(32, history.getWidth());
		assertEquals(32, history.getHeight());
		assertEquals(5, ids(BuiltInRegistries.PAINTING_VARIANT.keySet()));
		assertEquals(2, ids(BuiltInRegistries.PARTICLE_TYPE.keySet()));
		assertEquals(6, ids(BuiltInRegistries.SOUND_EVENT.keySet()));
		assertTrue(BuiltInRegistries.SOUND_EVENT.containsKey(new ResourceLocation("jalrevik:hvs_ver.day")));
		assertEquals(4, ids(BuiltInRegistries.ENTITY_TYPE.keySet()));
		assertEquals(30, ids(BuiltInRegistries.BLOCK.keySet()));
		assertEquals(9, ids(BuiltInRegistries.MENU.keySet()));
		assertEquals(3, ids(BuiltInRegistries.FEATURE.keySet()));
		assertEquals(1, ids(BuiltInRegistries.BIOME.keySet()));
	}

	@Test
	void clientEventsRegisterScreensRenderersLayersParticlesKeysAndRenderLayers() {
		// Unlike the registry checks, these sizes are not filtered by namespace. They are expected
		// to equal the 9 menus and 4 entity types counted above.
		assertEquals(9, MenuScreens.SCREENS.size());
		assertEquals(4, EntityRenderers.PROVIDERS.size());
		assertTrue(EntityRenderers.LAYERS.size() >= 6);
		assertEquals(2, ParticleEngine.PROVIDERS.size());
		assertTrue(KeyMapping.ALL.containsKey("key.jalrevik.hanewjump"));
		// Both starberry bushes must have an entry in the render-layer map, and no other block is
		// checked.
		assertTrue(ItemBlockRenderTypes.LAYERS.containsKey(HanewVillageModModBlocks.WILD_SB.get()));
		assertTrue(ItemBlockRenderTypes.LAYERS.containsKey(HanewVillageModModBlocks.FORM_SB.get()));
	}

	@Test
	void tabListsItsEntriesInFileOrder() {
		// The display items are mapped to id paths and compared as an ordered list, so any
		// reordering fails.
		List<String> ids = HanewVillageModModTabs.HANEWVILLAGE.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList();
		assertEquals(List.of("hanew_spawn_egg", "ancientdragon_spawn_egg", "fellod_spawn_egg", "s_bseed", "wild_sb", "raw_starberry", "starberry", "aboxofstarberry",
				"starberry_cake", "starberrycookie", "starberrypie", "starberryjamsandwich", "starberrycupcake", "full_starberrycake", "another", "bunchofflowers",
				"aged_tree_wood", "aged_tree_log", "aged_tree_planks", "aged_tree_leaves", "aged_tree_stairs", "aged_tree_slab", "aged_tree_fence", "aged_tree_fence_gate",
				"aged_tree_pressure_plate", "aged_tree_button", "oldagedoor", "oldagetreesapling", "hanewcoin", "starshapeddiamond", "unknow_diary", "halfysexperimentjournal",
				"starberry_cookbook", "starberrydecorationpotblack", "starberrydecorationpotwhite", "starberrydecorationpotblockgray", "hanewscarecrow",
				"hanews_villagessongdayver", "hanewvillagesongvernight", "smallshopcounter", "dragonlocker"), ids);
	}

	@Test
	void onlyTheAgedTreeLogIsFuel() {
		// The log burns for 1600 ticks and planks for 0, so of these two only the log is fuel.
		assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(HanewVillageModModBlocks.AGED_TREE_LOG.get().asItem())));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(HanewVillageModModBlocks.AGED_TREE_PLANKS.get().asItem())));
	}

	private static long ids(java.util.Set<ResourceLocation> ids) {
		// An id is counted only when its namespace is jalrevik.
		return ids.stream().filter(id -> id.getNamespace().equals("jalrevik")).count();
	}
}
