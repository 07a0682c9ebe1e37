/*
 * Declares the mod's custom world-generation features, so worldgen can place them by their
 * namespaced names, and holds a lazy handle to each.
 */
package jalrevik.init;

import jalrevik.world.features.BossroomFeature;
import jalrevik.world.features.VillagemakersummonFeature;
import jalrevik.world.features.plants.WildSBFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class HanewVillageModModFeatures {
	/**
	 * Entries are created only once this register is attached to a mod event bus; each name below
	 * becomes an id such as "jalrevik:wild_sb".
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "jalrevik");
	/**
	 * Constructor references defer building each feature until registration runs, and get() on
	 * these handles fails before then.
	 */
	public static final RegistryObject<Feature<?>> WILD_SB = REGISTRY.register("wild_sb", WildSBFeature::new);
	public static final RegistryObject<Feature<?>> VILLAGEMAKERSUMMON = REGISTRY.register("villagemakersummon", VillagemakersummonFeature::new);
	public static final RegistryObject<Feature<?>> BOSSROOM = REGISTRY.register("bossroom", BossroomFeature::new);
}
