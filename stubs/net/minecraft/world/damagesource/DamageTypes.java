// Stand-in for the game (not the real Minecraft): the kinds of damage the stand-in deals.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = key("generic"), GENERIC_KILL = key("generic_kill"), FALL = key("fall"),
			MOB_ATTACK = key("mob_attack"), IN_WALL = key("in_wall");
	/** Suffocating inside blocks. */
	public static final ResourceKey<DamageType> f_268482_ = IN_WALL;

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
