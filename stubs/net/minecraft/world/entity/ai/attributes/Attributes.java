// Stand-in for the game (not the real Minecraft): the attributes the mod's mobs use.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** Max health. */
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
	/** Follow range: how far a mob looks for a target. */
	public static final Attribute f_22277_ = new Attribute("generic.follow_range", 32);
	/** Movement speed on the ground, in blocks per tick at speed modifier 1. */
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
	/** Movement speed in the air, for flying mobs. */
	public static final Attribute f_22280_ = new Attribute("generic.flying_speed", 0.4);
	/** Attack damage. */
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2);
	/** Armor points. */
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
}
