// Stand-in for the game (not the real Minecraft): a mob with an age: below 0 it is a baby growing up, above 0 it waits to breed again.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	public static final int BABY_START_AGE = -24000;
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	/** The child of this mob and its partner, or null when they have none. */
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	@Override
	public boolean isBaby() {
		return age < 0;
	}

	public void setBaby(boolean baby) {
		setAge(baby ? BABY_START_AGE : 0);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (age < 0)
			age++;
		else if (age > 0)
			age--;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putInt("Age", age);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		age = tag.getInt("Age");
	}
}
