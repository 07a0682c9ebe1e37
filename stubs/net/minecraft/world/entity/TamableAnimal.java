// Stand-in for the game (not the real Minecraft): an animal a player can tame: an owner, and an order to sit (saved as Sitting).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private boolean tame, orderedToSit, inSittingPose;
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public boolean isTame() {
		return m_21824_();
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public UUID m_21805_() {
		return owner;
	}

	public void m_21816_(UUID owner) {
		this.owner = owner;
	}

	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.getUUID());
	}

	/** The owner when it is a player in this level. */
	public LivingEntity getOwner() {
		return level().players().stream().filter(p -> p.getUUID().equals(owner)).findFirst().orElse(null);
	}

	/** Owned by the entity with the owner's id (so a player's client twin counts too). */
	public boolean m_21830_(LivingEntity entity) {
		return owner != null && owner.equals(entity.getUUID());
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return m_21830_(entity);
	}

	public boolean isOrderedToSit() {
		return orderedToSit;
	}

	public boolean m_21825_() {
		return isOrderedToSit();
	}

	public void setOrderedToSit(boolean sit) {
		orderedToSit = sit;
	}

	public boolean isInSittingPose() {
		return inSittingPose;
	}

	public void setInSittingPose(boolean sitting) {
		inSittingPose = sitting;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (owner != null)
			tag.putUUID("Owner", owner);
		tag.putBoolean("Sitting", orderedToSit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
		tame = owner != null;
		orderedToSit = tag.getBoolean("Sitting");
		inSittingPose = orderedToSit;
	}
}
