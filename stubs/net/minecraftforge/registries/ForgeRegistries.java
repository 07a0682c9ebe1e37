// Stand-in for the loader (not the real Forge): Forge's names for the game's registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final Registry<SoundEvent> SOUND_EVENTS = BuiltInRegistries.SOUND_EVENT;
	public static final Registry<MenuType<?>> MENU_TYPES = BuiltInRegistries.MENU;
	public static final Registry<Feature<?>> FEATURES = BuiltInRegistries.FEATURE;
	public static final Registry<Biome> BIOMES = BuiltInRegistries.BIOME;
}
