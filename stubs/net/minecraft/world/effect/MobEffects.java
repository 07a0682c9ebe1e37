// Stand-in for the game (not the real Minecraft): the status effects the mod names (the flowers' stew effects).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x33EBFF);
	public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xF87D23);
}
