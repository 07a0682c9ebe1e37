// Stand-in for the game (not the real Minecraft): a mob's kind for damage bonuses; the mod's mobs are of no special kind.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType UNDEFINED = new MobType();
	public static final MobType f_21640_ = UNDEFINED;
}
