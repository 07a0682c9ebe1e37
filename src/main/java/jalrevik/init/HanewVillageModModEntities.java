/*
 * Registers four entity types with their size, tracking and update settings, then connects them to
 * three mod-bus lifecycle events: an item handler capability for HANEW, a main-thread init hook
 * per entity class during common setup, and attribute maps at attribute creation. The builders are
 * configured during class init but built only inside the registry supplier.
 */
package jalrevik.init;

import jalrevik.entity.AncientdragonEntity;
import jalrevik.entity.FellodEntity;
import jalrevik.entity.HanewEntity;
import jalrevik.entity.VillagemakerEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HanewVillageModModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "jalrevik");
	/**
	 * sized takes width then height in blocks, so this hitbox is 0.6 wide and 1.5 tall, while
	 * ANCIENTDRAGON's is 8 by 5; setUpdateInterval(3) sends position updates every third tick.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HanewEntity>> HANEW = register("hanew",
			EntityType.Builder.<HanewEntity>of(HanewEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).sized(0.6f, 1.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<VillagemakerEntity>> VILLAGEMAKER = register("villagemaker",
			EntityType.Builder.<VillagemakerEntity>of(VillagemakerEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).sized(0.5f, 0.51f));
	public static final DeferredHolder<EntityType<?>, EntityType<AncientdragonEntity>> ANCIENTDRAGON = register("ancientdragon",
			EntityType.Builder.<AncientdragonEntity>of(AncientdragonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).sized(8f, 5f));
	public static final DeferredHolder<EntityType<?>, EntityType<FellodEntity>> FELLOD = register("fellod",
			EntityType.Builder.<FellodEntity>of(FellodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).sized(0.6f, 1.8f));

	/**
	 * The supplier captures the builder object, and build runs once at registration with the
	 * registry name as its id.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * HIGHEST priority places this before normal-priority listeners of the same event. The context
	 * is ignored, and the cast holds because HANEW's factory is HanewEntity::new.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerEntity(Capabilities.ItemHandler.ENTITY, HANEW.get(), (entity, context) -> ((HanewEntity) entity).getCombinedInventory());
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the four init calls to the main thread after the possibly parallel
		// setup phase, and runs them in the order listed.
		event.enqueueWork(() -> {
			HanewEntity.init();
			VillagemakerEntity.init();
			AncientdragonEntity.init();
			FellodEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each createAttributes builder is built here because put stores the finished supplier,
		// keyed by the bound entity type.
		event.put(HANEW.get(), HanewEntity.createAttributes().build());
		event.put(VILLAGEMAKER.get(), VillagemakerEntity.createAttributes().build());
		event.put(ANCIENTDRAGON.get(), AncientdragonEntity.createAttributes().build());
		event.put(FELLOD.get(), FellodEntity.createAttributes().build());
	}
}
