// Stand-in for the game (not the real Minecraft): a mob that can fly; isFlying asks the mob's m_29443_.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
	default boolean isFlying() {
		return m_29443_();
	}

	boolean m_29443_();
}
