// Stand-in for the game (not the real Minecraft): a status effect kind (the stand-in applies none: its category and colour go unread).
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
