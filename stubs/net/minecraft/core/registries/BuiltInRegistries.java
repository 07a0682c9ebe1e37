// Stand-in for the game (not the real Minecraft): the registries themselves, in the order the game fills them.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Only these eleven registries exist here, where the game has many more, and of the game's own
 * sounds the sound registry gets just the seven ids below.
 */
public class BuiltInRegistries {
	public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE);
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE);
	public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.SOUND_EVENT);
	public static final Registry<PaintingVariant> PAINTING_VARIANT = new Registry<>(Registries.PAINTING_VARIANT);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE);
	public static final Registry<Feature<?>> FEATURE = new Registry<>(Registries.FEATURE);
	/**
	 * The game has no built-in biome registry, because biomes are loaded from data packs.
	 */
	public static final Registry<Biome> BIOME = new Registry<>(Registries.BIOME);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
	/** Registration order: blocks before items, items before what refers to them. */
	public static final List<Registry<?>> ORDER = List.of(BLOCK, ITEM, ENTITY_TYPE, BLOCK_ENTITY_TYPE, MENU, SOUND_EVENT, PAINTING_VARIANT, PARTICLE_TYPE,
			FEATURE, BIOME, CREATIVE_MODE_TAB);

	static {
		// The game's own sounds the mod looks up by id.
		for (String id : List.of("entity.generic.eat", "entity.generic.hurt", "entity.generic.death", "entity.ender_dragon.ambient", "entity.ender_dragon.hurt",
				"entity.ender_dragon.death", "entity.ender_dragon.flap"))
			SOUND_EVENT.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) {
		for (Registry<?> r : ORDER)
			if (r.key().equals(key))
				return (Registry<T>) r;
		throw new IllegalArgumentException("No registry " + key);
	}
}
