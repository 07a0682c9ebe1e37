/*
 * Builds the mod's single creative-mode tab, with a translated title and a starberry icon. Its
 * contents come from the displayItems callback, which the game runs when it builds the tab
 * contents, so the holders it reads must be bound by then. Items appear in the order they are
 * accepted, not in the order they were registered. Plain items come from HanewVillageModModItems,
 * and block items come from the block's asItem.
 */
package jalrevik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HanewVillageModModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "jalrevik");
	/**
	 * The icon is a supplier, so the starberry item is looked up only when the icon is first
	 * needed, not when the tab is built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HANEWVILLAGE = REGISTRY.register("hanewvillage",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.jalrevik.hanewvillage")).icon(() -> new ItemStack(HanewVillageModModItems.STARBERRY.get())).displayItems((parameters, tabData) -> {
				// accept turns the item into a stack of one. The order of these calls is the order
				// the items are shown in the tab.
				tabData.accept(HanewVillageModModItems.HANEW_SPAWN_EGG.get());
				tabData.accept(HanewVillageModModItems.ANCIENTDRAGON_SPAWN_EGG.get());
				tabData.accept(HanewVillageModModItems.FELLOD_SPAWN_EGG.get());
				// Block entries go through asItem, which returns the item
				// HanewVillageModModItems.block registered for that block, the same item held in
				// the field of the same name there.
				tabData.accept(HanewVillageModModBlocks.S_BSEED.get().asItem());
				tabData.accept(HanewVillageModModBlocks.WILD_SB.get().asItem());
				tabData.accept(HanewVillageModModItems.RAW_STARBERRY.get());
				tabData.accept(HanewVillageModModItems.STARBERRY.get());
				tabData.accept(HanewVillageModModBlocks.ABOXOFSTARBERRY.get().asItem());
				tabData.accept(HanewVillageModModItems.STARBERRY_CAKE.get());
				tabData.accept(HanewVillageModModItems.STARBERRYCOOKIE.get());
				tabData.accept(HanewVillageModModItems.STARBERRYPIE.get());
				tabData.accept(HanewVillageModModItems.STARBERRYJAMSANDWICH.get());
				tabData.accept(HanewVillageModModBlocks.STARBERRYCUPCAKE.get().asItem());
				tabData.accept(HanewVillageModModBlocks.FULL_STARBERRYCAKE.get().asItem());
				tabData.accept(HanewVillageModModItems.ANOTHER.get());
				tabData.accept(HanewVillageModModBlocks.BUNCHOFFLOWERS.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_WOOD.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_LOG.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_PLANKS.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_LEAVES.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_STAIRS.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_SLAB.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_FENCE.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_FENCE_GATE.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_PRESSURE_PLATE.get().asItem());
				tabData.accept(HanewVillageModModBlocks.AGED_TREE_BUTTON.get().asItem());
				// OLDAGEDOOR resolves the same way, to the DoubleHighBlockItem made by
				// doubleBlock.
				tabData.accept(HanewVillageModModBlocks.OLDAGEDOOR.get().asItem());
				tabData.accept(HanewVillageModModBlocks.OLDAGETREESAPLING.get().asItem());
				tabData.accept(HanewVillageModModItems.HANEWCOIN.get());
				tabData.accept(HanewVillageModModItems.STARSHAPEDDIAMOND.get());
				tabData.accept(HanewVillageModModItems.UNKNOW_DIARY.get());
				tabData.accept(HanewVillageModModItems.HALFYSEXPERIMENTJOURNAL.get());
				tabData.accept(HanewVillageModModItems.STARBERRY_COOKBOOK.get());
				tabData.accept(HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLACK.get().asItem());
				tabData.accept(HanewVillageModModBlocks.STARBERRYDECORATIONPOTWHITE.get().asItem());
				tabData.accept(HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLOCKGRAY.get().asItem());
				tabData.accept(HanewVillageModModBlocks.HANEWSCARECROW.get().asItem());
				tabData.accept(HanewVillageModModItems.HANEWS_VILLAGESSONGDAYVER.get());
				tabData.accept(HanewVillageModModItems.HANEWVILLAGESONGVERNIGHT.get());
				tabData.accept(HanewVillageModModBlocks.SMALLSHOPCOUNTER.get().asItem());
				// The list leaves out STARBERRYSTAGE_0, STARBERRYTSTAGE_1, STARBERRYSTAGE_2,
				// STARBERRYSTAGE_3 and FORM_SB. Their items exist in the registry but are not
				// shown in this tab.
				tabData.accept(HanewVillageModModBlocks.DRAGONLOCKER.get().asItem());
			}).build());
}
