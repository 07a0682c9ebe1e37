/*
 * Declares every item the mod adds under the "jalrevik" namespace and keeps each one in a static
 * DeferredHolder field for other code to read. Block items are made by the block and doubleBlock
 * helpers, which take the item's name from the block holder, so each block item has the same id as
 * its block. Plain items and spawn eggs are registered by name with their own suppliers. No item
 * is created while the class loads: a supplier runs only after register hands the DeferredRegister
 * to the mod event bus and the item registry fires, and until then get() on these holders cannot
 * return an item.
 */
package jalrevik.init;

import jalrevik.item.AnotherItem;
import jalrevik.item.HalfysexperimentjournalItem;
import jalrevik.item.HanewcoinItem;
import jalrevik.item.HanewsVillagessongdayverItem;
import jalrevik.item.HanewvillagesongvernightItem;
import jalrevik.item.RawStarberryItem;
import jalrevik.item.StarberryCakeItem;
import jalrevik.item.StarberryCookbookItem;
import jalrevik.item.StarberryItem;
import jalrevik.item.StarberrycookieItem;
import jalrevik.item.StarberryjamsandwichItem;
import jalrevik.item.StarberrypieItem;
import jalrevik.item.StarshapeddiamondItem;
import jalrevik.item.UnknowDiaryItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HanewVillageModModItems {
	/**
	 * This must stay the first field. Static fields initialise in source order, and every field
	 * below reads REGISTRY through block or REGISTRY.register, so it would still be null if it
	 * were declared later.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "jalrevik");
	/**
	 * Reading a HanewVillageModModBlocks field here makes that class initialise first, so its
	 * block holders exist when block reads their ids.
	 */
	public static final DeferredHolder<Item, Item> STARBERRYTSTAGE_1 = block(HanewVillageModModBlocks.STARBERRYTSTAGE_1);
	public static final DeferredHolder<Item, Item> STARBERRYSTAGE_2 = block(HanewVillageModModBlocks.STARBERRYSTAGE_2);
	public static final DeferredHolder<Item, Item> STARBERRYSTAGE_3 = block(HanewVillageModModBlocks.STARBERRYSTAGE_3);
	public static final DeferredHolder<Item, Item> S_BSEED = block(HanewVillageModModBlocks.S_BSEED);
	public static final DeferredHolder<Item, Item> WILD_SB = block(HanewVillageModModBlocks.WILD_SB);
	public static final DeferredHolder<Item, Item> FORM_SB = block(HanewVillageModModBlocks.FORM_SB);
	public static final DeferredHolder<Item, Item> STARBERRYSTAGE_0 = block(HanewVillageModModBlocks.STARBERRYSTAGE_0);
	/**
	 * Each supplier is a fresh constructor call that the registry invokes when items are
	 * registered. The string becomes the path of the item id, so this item is
	 * "jalrevik:raw_starberry".
	 */
	public static final DeferredHolder<Item, Item> RAW_STARBERRY = REGISTRY.register("raw_starberry", () -> new RawStarberryItem());
	public static final DeferredHolder<Item, Item> STARBERRY_CAKE = REGISTRY.register("starberry_cake", () -> new StarberryCakeItem());
	public static final DeferredHolder<Item, Item> STARBERRY = REGISTRY.register("starberry", () -> new StarberryItem());
	/**
	 * DeferredSpawnEggItem takes the entity holder itself rather than its value, so the entity
	 * type can be resolved after the item is built. The two ints are the egg's base and spot
	 * colours as packed RGB. -1 has every bit set, so both layers of this egg are white.
	 */
	public static final DeferredHolder<Item, Item> HANEW_SPAWN_EGG = REGISTRY.register("hanew_spawn_egg",
			() -> new DeferredSpawnEggItem(HanewVillageModModEntities.HANEW, -1, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> ANOTHER = REGISTRY.register("another",
			() -> new AnotherItem());
	public static final DeferredHolder<Item, Item> BUNCHOFFLOWERS = block(HanewVillageModModBlocks.BUNCHOFFLOWERS);
	public static final DeferredHolder<Item, Item> AGED_TREE_WOOD = block(HanewVillageModModBlocks.AGED_TREE_WOOD);
	public static final DeferredHolder<Item, Item> AGED_TREE_LOG = block(HanewVillageModModBlocks.AGED_TREE_LOG);
	public static final DeferredHolder<Item, Item> AGED_TREE_PLANKS = block(HanewVillageModModBlocks.AGED_TREE_PLANKS);
	public static final DeferredHolder<Item, Item> AGED_TREE_LEAVES = block(HanewVillageModModBlocks.AGED_TREE_LEAVES);
	public static final DeferredHolder<Item, Item> AGED_TREE_STAIRS = block(HanewVillageModModBlocks.AGED_TREE_STAIRS);
	public static final DeferredHolder<Item, Item> AGED_TREE_SLAB = block(HanewVillageModModBlocks.AGED_TREE_SLAB);
	public static final DeferredHolder<Item, Item> AGED_TREE_FENCE = block(HanewVillageModModBlocks.AGED_TREE_FENCE);
	public static final DeferredHolder<Item, Item> AGED_TREE_FENCE_GATE = block(HanewVillageModModBlocks.AGED_TREE_FENCE_GATE);
	public static final DeferredHolder<Item, Item> AGED_TREE_PRESSURE_PLATE = block(HanewVillageModModBlocks.AGED_TREE_PRESSURE_PLATE);
	public static final DeferredHolder<Item, Item> AGED_TREE_BUTTON = block(HanewVillageModModBlocks.AGED_TREE_BUTTON);
	public static final DeferredHolder<Item, Item> FULL_STARBERRYCAKE = block(HanewVillageModModBlocks.FULL_STARBERRYCAKE);
	public static final DeferredHolder<Item, Item> OLDAGETREESAPLING = block(HanewVillageModModBlocks.OLDAGETREESAPLING);
	public static final DeferredHolder<Item, Item> HANEWCOIN = REGISTRY.register("hanewcoin", () -> new HanewcoinItem());
	/**
	 * This is the only entry that goes through doubleBlock, so its item is a DoubleHighBlockItem
	 * rather than a plain BlockItem.
	 */
	public static final DeferredHolder<Item, Item> OLDAGEDOOR = doubleBlock(HanewVillageModModBlocks.OLDAGEDOOR);
	public static final DeferredHolder<Item, Item> UNKNOW_DIARY = REGISTRY.register("unknow_diary", () -> new UnknowDiaryItem());
	public static final DeferredHolder<Item, Item> STARBERRYDECORATIONPOTBLACK = block(HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLACK);
	public static final DeferredHolder<Item, Item> STARBERRYDECORATIONPOTWHITE = block(HanewVillageModModBlocks.STARBERRYDECORATIONPOTWHITE);
	public static final DeferredHolder<Item, Item> STARBERRYDECORATIONPOTBLOCKGRAY = block(HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLOCKGRAY);
	public static final DeferredHolder<Item, Item> HANEWS_VILLAGESSONGDAYVER = REGISTRY.register("hanews_villagessongdayver", () -> new HanewsVillagessongdayverItem());
	public static final DeferredHolder<Item, Item> HANEWVILLAGESONGVERNIGHT = REGISTRY.register("hanewvillagesongvernight", () -> new HanewvillagesongvernightItem());
	public static final DeferredHolder<Item, Item> HANEWSCARECROW = block(HanewVillageModModBlocks.HANEWSCARECROW);
	public static final DeferredHolder<Item, Item> STARBERRYCOOKIE = REGISTRY.register("starberrycookie", () -> new StarberrycookieItem());
	public static final DeferredHolder<Item, Item> HALFYSEXPERIMENTJOURNAL = REGISTRY.register("halfysexperimentjournal", () -> new HalfysexperimentjournalItem());
	public static final DeferredHolder<Item, Item> SMALLSHOPCOUNTER = block(HanewVillageModModBlocks.SMALLSHOPCOUNTER);
	/**
	 * Built the same way as HANEW_SPAWN_EGG; only the entity holder and the two colour ints
	 * differ.
	 */
	public static final DeferredHolder<Item, Item> ANCIENTDRAGON_SPAWN_EGG = REGISTRY.register("ancientdragon_spawn_egg",
			() -> new DeferredSpawnEggItem(HanewVillageModModEntities.ANCIENTDRAGON, -16777165, -52, new Item.Properties()));
	public static final DeferredHolder<Item, Item> DRAGONLOCKER = block(HanewVillageModModBlocks.DRAGONLOCKER);
	public static final DeferredHolder<Item, Item> FELLOD_SPAWN_EGG = REGISTRY.register("fellod_spawn_egg",
			() -> new DeferredSpawnEggItem(HanewVillageModModEntities.FELLOD, -154, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> STARBERRYJAMSANDWICH = REGISTRY.register("starberryjamsandwich", () -> new StarberryjamsandwichItem());
	public static final DeferredHolder<Item, Item> ABOXOFSTARBERRY = block(HanewVillageModModBlocks.ABOXOFSTARBERRY);
	public static final DeferredHolder<Item, Item> STARBERRYPIE = REGISTRY.register("starberrypie", () -> new StarberrypieItem());
	public static final DeferredHolder<Item, Item> STARBERRY_COOKBOOK = REGISTRY.register("starberry_cookbook", () -> new StarberryCookbookItem());
	public static final DeferredHolder<Item, Item> STARBERRYCUPCAKE = block(HanewVillageModModBlocks.STARBERRYCUPCAKE);

	public static final DeferredHolder<Item, Item> STARSHAPEDDIAMOND = REGISTRY.register("starshapeddiamond", () -> new StarshapeddiamondItem());

	/**
	 * Registers a plain BlockItem named after the path of the block's id, so a block with id
	 * "jalrevik:x" yields an item with id "jalrevik:x". getId() is read at once and needs only the
	 * holder. block.get() runs inside the supplier, which is only called after blocks have been
	 * registered, since blocks register before items. Each call gets its own new Item.Properties.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Uses the same naming as block, but wraps the block in a DoubleHighBlockItem, whose placement
	 * also sets the position above, for blocks that span two stacked positions.
	 */
	private static DeferredHolder<Item, Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * This must be called with the mod event bus. Without it no supplier above ever runs, and
	 * every holder stays unbound.
	 */
	public static void register(IEventBus bus) {
		REGISTRY.register(bus);
	}
}
