/*
 * Declares the block registry for the jalrevik namespace and queues thirty block suppliers, one
 * per holder field, each building its block class with no arguments when the block registry fires.
 * Other registration code reads these holders as shared handles; the block entity types, for
 * example, bind to STARBERRYTSTAGE_1 or DRAGONLOCKER. The holders can be referenced during class
 * init but resolve with get() only after registration. A nested client-only listener completes
 * setup by calling the static render-layer hooks of WildSBBlock and FormSBBlock.
 */
package jalrevik.init;

import jalrevik.block.AboxofstarberryBlock;
import jalrevik.block.Aged_treeButtonBlock;
import jalrevik.block.Aged_treeFenceBlock;
import jalrevik.block.Aged_treeFenceGateBlock;
import jalrevik.block.Aged_treeLeavesBlock;
import jalrevik.block.Aged_treeLogBlock;
import jalrevik.block.Aged_treePlanksBlock;
import jalrevik.block.Aged_treePressurePlateBlock;
import jalrevik.block.Aged_treeSlabBlock;
import jalrevik.block.Aged_treeStairsBlock;
import jalrevik.block.Aged_treeWoodBlock;
import jalrevik.block.AnotherPortalBlock;
import jalrevik.block.BunchofflowersBlock;
import jalrevik.block.DragonlockerBlock;
import jalrevik.block.FormSBBlock;
import jalrevik.block.HanewscarecrowBlock;
import jalrevik.block.OldagedoorBlock;
import jalrevik.block.OldagetreesaplingBlock;
import jalrevik.block.SBseedBlock;
import jalrevik.block.SmallshopcounterBlock;
import jalrevik.block.Starberrycake2Block;
import jalrevik.block.StarberrycupcakeBlock;
import jalrevik.block.StarberrydecorationpotblackBlock;
import jalrevik.block.StarberrydecorationpotblockgrayBlock;
import jalrevik.block.StarberrydecorationpotwhiteBlock;
import jalrevik.block.Starberrystage0Block;
import jalrevik.block.Starberrystage2Block;
import jalrevik.block.Starberrystage3Block;
import jalrevik.block.Starberrytstage1Block;
import jalrevik.block.WildSBBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Carries no event-bus annotation itself; only the nested handler listens, and REGISTRY's entries
 * are created only once it is attached to the mod event bus.
 */
public class HanewVillageModModBlocks {
	/**
	 * Static fields initialize top to bottom, so this must precede every register call below; the
	 * string is the namespace half of each block id, e.g. jalrevik:wild_sb.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "jalrevik");
	/**
	 * Saved worlds store the id string, not the field or class name, so changing an id orphans
	 * placed blocks while renaming a field affects code only; ids must stay lowercase
	 * resource-location paths.
	 */
	public static final DeferredHolder<Block, Block> STARBERRYTSTAGE_1 = REGISTRY.register("starberrytstage_1", () -> new Starberrytstage1Block());
	public static final DeferredHolder<Block, Block> STARBERRYSTAGE_2 = REGISTRY.register("starberrystage_2", () -> new Starberrystage2Block());
	public static final DeferredHolder<Block, Block> STARBERRYSTAGE_3 = REGISTRY.register("starberrystage_3", () -> new Starberrystage3Block());
	public static final DeferredHolder<Block, Block> S_BSEED = REGISTRY.register("s_bseed", () -> new SBseedBlock());
	public static final DeferredHolder<Block, Block> WILD_SB = REGISTRY.register("wild_sb", () -> new WildSBBlock());
	public static final DeferredHolder<Block, Block> FORM_SB = REGISTRY.register("form_sb", () -> new FormSBBlock());
	public static final DeferredHolder<Block, Block> STARBERRYSTAGE_0 = REGISTRY.register("starberrystage_0", () -> new Starberrystage0Block());
	public static final DeferredHolder<Block, Block> ANOTHER_PORTAL = REGISTRY.register("another_portal", () -> new AnotherPortalBlock());
	public static final DeferredHolder<Block, Block> BUNCHOFFLOWERS = REGISTRY.register("bunchofflowers", () -> new BunchofflowersBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_WOOD = REGISTRY.register("aged_tree_wood", () -> new Aged_treeWoodBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_LOG = REGISTRY.register("aged_tree_log", () -> new Aged_treeLogBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_PLANKS = REGISTRY.register("aged_tree_planks", () -> new Aged_treePlanksBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_LEAVES = REGISTRY.register("aged_tree_leaves", () -> new Aged_treeLeavesBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_STAIRS = REGISTRY.register("aged_tree_stairs", () -> new Aged_treeStairsBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_SLAB = REGISTRY.register("aged_tree_slab", () -> new Aged_treeSlabBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_FENCE = REGISTRY.register("aged_tree_fence", () -> new Aged_treeFenceBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_FENCE_GATE = REGISTRY.register("aged_tree_fence_gate", () -> new Aged_treeFenceGateBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_PRESSURE_PLATE = REGISTRY.register("aged_tree_pressure_plate",
			() -> new Aged_treePressurePlateBlock());
	public static final DeferredHolder<Block, Block> AGED_TREE_BUTTON = REGISTRY.register("aged_tree_button", () -> new Aged_treeButtonBlock());
	/**
	 * The id and field say full_starberrycake while the instance is a Starberrycake2Block, so
	 * searching by class name will not turn up this entry's id.
	 */
	public static final DeferredHolder<Block, Block> FULL_STARBERRYCAKE = REGISTRY.register("full_starberrycake", () -> new Starberrycake2Block());
	public static final DeferredHolder<Block, Block> OLDAGETREESAPLING = REGISTRY.register("oldagetreesapling", () -> new OldagetreesaplingBlock());
	public static final DeferredHolder<Block, Block> OLDAGEDOOR = REGISTRY.register("oldagedoor", () -> new OldagedoorBlock());
	public static final DeferredHolder<Block, Block> STARBERRYDECORATIONPOTBLACK = REGISTRY.register("starberrydecorationpotblack",
			() -> new StarberrydecorationpotblackBlock());
	public static final DeferredHolder<Block, Block> STARBERRYDECORATIONPOTWHITE = REGISTRY.register("starberrydecorationpotwhite",
			() -> new StarberrydecorationpotwhiteBlock());
	public static final DeferredHolder<Block, Block> STARBERRYDECORATIONPOTBLOCKGRAY = REGISTRY.register("starberrydecorationpotblockgray",
			() -> new StarberrydecorationpotblockgrayBlock());
	public static final DeferredHolder<Block, Block> HANEWSCARECROW = REGISTRY.register("hanewscarecrow", () -> new HanewscarecrowBlock());
	public static final DeferredHolder<Block, Block> SMALLSHOPCOUNTER = REGISTRY.register("smallshopcounter", () -> new SmallshopcounterBlock());
	/**
	 * The block entity registration reads holders such as DRAGONLOCKER through get(); this works
	 * because block registration runs before block entity registration.
	 */
	public static final DeferredHolder<Block, Block> DRAGONLOCKER = REGISTRY.register("dragonlocker", () -> new DragonlockerBlock());
	public static final DeferredHolder<Block, Block> ABOXOFSTARBERRY = REGISTRY.register("aboxofstarberry", () -> new AboxofstarberryBlock());
	/**
	 * Each supplier lambda builds a fresh instance; the registry calls it once, and the holder
	 * returns that one instance for the rest of the run.
	 */
	public static final DeferredHolder<Block, Block> STARBERRYCUPCAKE = REGISTRY.register("starberrycupcake", () -> new StarberrycupcakeBlock());

	/**
	 * The two starberry bushes draw with a cutout render layer, set once the client is set up.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * Runs only on the physical client because of the Dist.CLIENT filter, so a dedicated
		 * server never invokes these hooks.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// FMLClientSetupEvent fires after registration, so by this point every holder in this
			// class is bound.
			WildSBBlock.registerRenderLayer();
			FormSBBlock.registerRenderLayer();
		}
	}
}
