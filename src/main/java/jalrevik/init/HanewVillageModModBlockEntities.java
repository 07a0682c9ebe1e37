/*
 * Registers eleven block entity types under the jalrevik namespace, each tied to one block holder
 * from HanewVillageModModBlocks and built from a constructor reference, then exposes an item
 * handler capability for nine of them. The types are created lazily: register only queues a
 * supplier, and the block lookup and build happen when the block entity type registry fires, after
 * blocks exist. registerCapabilities then reads the bound holders and casts each block entity back
 * to its concrete class to get its item handler.
 */
package jalrevik.init;

import jalrevik.block.entity.DragonlockerBlockEntity;
import jalrevik.block.entity.FormSBBlockEntity;
import jalrevik.block.entity.OldagetreesaplingBlockEntity;
import jalrevik.block.entity.StarberrydecorationpotblackBlockEntity;
import jalrevik.block.entity.StarberrydecorationpotblockgrayBlockEntity;
import jalrevik.block.entity.StarberrydecorationpotwhiteBlockEntity;
import jalrevik.block.entity.Starberrystage0BlockEntity;
import jalrevik.block.entity.Starberrystage2BlockEntity;
import jalrevik.block.entity.Starberrystage3BlockEntity;
import jalrevik.block.entity.Starberrytstage1BlockEntity;
import jalrevik.block.entity.WildSBBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Listens on the mod event bus, so registerCapabilities receives the mod-lifecycle capability
 * event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewVillageModModBlockEntities {
	/**
	 * Must stay declared above the holder fields: static fields initialize in text order, and each
	 * holder below calls register, which uses REGISTRY at once.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE,
			"jalrevik");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYTSTAGE_1 = register("starberrytstage_1",
			HanewVillageModModBlocks.STARBERRYTSTAGE_1, Starberrytstage1BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYSTAGE_2 = register("starberrystage_2",
			HanewVillageModModBlocks.STARBERRYSTAGE_2, Starberrystage2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYSTAGE_3 = register("starberrystage_3",
			HanewVillageModModBlocks.STARBERRYSTAGE_3, Starberrystage3BlockEntity::new);
	/**
	 * WILD_SB and FORM_SB get block entity types but no entry in registerCapabilities, so no item
	 * handler is exposed for them.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> WILD_SB = register("wild_sb", HanewVillageModModBlocks.WILD_SB,
			WildSBBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> FORM_SB = register("form_sb", HanewVillageModModBlocks.FORM_SB,
			FormSBBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYSTAGE_0 = register("starberrystage_0",
			HanewVillageModModBlocks.STARBERRYSTAGE_0, Starberrystage0BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> OLDAGETREESAPLING = register("oldagetreesapling",
			HanewVillageModModBlocks.OLDAGETREESAPLING, OldagetreesaplingBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYDECORATIONPOTBLACK = register("starberrydecorationpotblack",
			HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLACK, StarberrydecorationpotblackBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYDECORATIONPOTWHITE = register("starberrydecorationpotwhite",
			HanewVillageModModBlocks.STARBERRYDECORATIONPOTWHITE, StarberrydecorationpotwhiteBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> STARBERRYDECORATIONPOTBLOCKGRAY = register(
			"starberrydecorationpotblockgray", HanewVillageModModBlocks.STARBERRYDECORATIONPOTBLOCKGRAY, StarberrydecorationpotblockgrayBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DRAGONLOCKER = register("dragonlocker",
			HanewVillageModModBlocks.DRAGONLOCKER, DragonlockerBlockEntity::new);

	/**
	 * Wraps the builder in a supplier so block.get() is only called when the registry event runs;
	 * calling it during class init would fail because the block holder is not yet bound. Passing
	 * null to build attaches no data-fixer type. The returned holder resolves to the built type
	 * once registration has run.
	 */
	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each cast relies on the holder's supplier creating exactly that class, so a type and its
		// cast must change together. The side argument is ignored, so every face, and a null side,
		// gets the same handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYTSTAGE_1.get(),
				(blockEntity, side) -> ((Starberrytstage1BlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYSTAGE_2.get(),
				(blockEntity, side) -> ((Starberrystage2BlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYSTAGE_3.get(),
				(blockEntity, side) -> ((Starberrystage3BlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYSTAGE_0.get(),
				(blockEntity, side) -> ((Starberrystage0BlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, OLDAGETREESAPLING.get(),
				(blockEntity, side) -> ((OldagetreesaplingBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYDECORATIONPOTBLACK.get(),
				(blockEntity, side) -> ((StarberrydecorationpotblackBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYDECORATIONPOTWHITE.get(),
				(blockEntity, side) -> ((StarberrydecorationpotwhiteBlockEntity) blockEntity).getItemHandler());
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STARBERRYDECORATIONPOTBLOCKGRAY.get(),
				(blockEntity, side) -> ((StarberrydecorationpotblockgrayBlockEntity) blockEntity).getItemHandler());
		// A cast that does not match the class the holder's supplier builds throws
		// ClassCastException on the first capability query for that block entity.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRAGONLOCKER.get(), (blockEntity, side) -> ((DragonlockerBlockEntity) blockEntity).getItemHandler());
	}
}
