// Stand-in for the game (not the real Minecraft): whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL
}
