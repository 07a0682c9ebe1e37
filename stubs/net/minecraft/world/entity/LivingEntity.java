// Stand-in for the game (not the real Minecraft): an entity with attributes, health, damage, death and plain physics.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * Health, hurt, death and motion all run on the fields here; the constructor fills attributes once
 * from the type's registered supplier or living defaults.
 */
public abstract class LivingEntity extends Entity {
	private static final AttributeSupplier DEFAULT_ATTRIBUTES = createLivingAttributes().build();
	private final Map<Attribute, Double> attributes = new HashMap<>();
	private float health;
	protected boolean dead;
	protected int deathTime;
	private int invulnerableTime;
	private float lastHurt;
	private float yHeadRot, yBodyRot;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes.putAll(EntityAttributeCreationEvent.ATTRIBUTES.getOrDefault(type, DEFAULT_ATTRIBUTES).values());
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0);
	}

	/** The attribute's value, or its default when the type has no value for it. */
	public double getAttributeValue(Attribute attribute) {
		return attributes.getOrDefault(attribute, attribute.getDefaultValue());
	}

	// ---- health

	public float getHealth() {
		return health;
	}

	public float m_21223_() {
		return getHealth();
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public float m_21233_() {
		return getMaxHealth();
	}

	public void heal(float amount) {
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	public void m_5634_(float amount) {
		heal(amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	public boolean isBaby() {
		return false;
	}

	public boolean m_6162_() {
		return isBaby();
	}

	/**
	 * Takes damage less what armor stops (each armor point stops 4%, up to 80%); for 10 ticks after a hit only damage above
	 * that hit's counts, and only the difference. At no health it dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isRemoved() || level().isClientSide() || isDeadOrDying() || amount <= 0)
			return false;
		if (!source.bypassesArmor())
			amount *= 1 - Math.min(20, getAttributeValue(Attributes.f_22284_)) / 25f;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			float more = amount - lastHurt;
			lastHurt = amount;
			amount = more;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
		}
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
			attacker.lastHurtMob = this;
			attacker.lastHurtMobTimestamp = attacker.tickCount;
		}
		// No knockback is applied, unlike Minecraft.
		setHealth(getHealth() - amount);
		if (isDeadOrDying()) {
			m_5496_(m_5592_(), 1, 1);
			die(source);
		} else
			m_5496_(m_7975_(source), 1, 1);
		return true;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
		return damage > 0 && hurt(source, damage);
	}

	@Override
	public void kill() {
		hurt(damageSources().genericKill(), Float.MAX_VALUE);
	}

	/** The host's entry point for dying. */
	public void die(DamageSource source) {
		m_6667_(source);
	}

	/**
	 * Only marks the entity dead; Minecraft also drops loot and credits the killer.
	 */
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		dead = true;
		setHealth(0);
	}

	/**
	 * Null means no hurt or death sound; Minecraft plays generic ones.
	 */
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	// ---- hands

	public ItemStack getItemInHand(InteractionHand hand) {
		// Hands are always empty here, unlike Minecraft, which returns the held item.
		return ItemStack.EMPTY;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemInHand(hand);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	// ---- rotation

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
		setYRot(yBodyRot);
	}

	// ---- tick

	@Override
	public void tick() {
		super.tick();
		if (isRemoved())
			return;
		if (invulnerableTime > 0)
			invulnerableTime--;
		aiStep();
		if (isDeadOrDying())
			tickDeath();
	}

	/** 20 ticks after dying the body goes. */
	protected void tickDeath() {
		if (++deathTime >= 20)
			discard();
	}

	/** The host's entry point for the living step: the server's AI, then motion. */
	public void aiStep() {
		m_8107_();
	}

	public void m_8107_() {
		if (!level().isClientSide() && !isDeadOrDying())
			serverAiStep();
		if (isPassenger())
			return;
		Vec3 d = getDeltaMovement();
		setDeltaMovement(new Vec3(d.x(), isNoGravity() ? d.y() : d.y() - 0.08, d.z()));
		move(d.x(), getDeltaMovement().y(), d.z());
		Vec3 after = getDeltaMovement();
		// A flat 0.6 horizontal drag; Minecraft's depends on the block below and is weaker in air.
		setDeltaMovement(new Vec3(after.x() * 0.6, onGround() ? 0 : after.y() * 0.98, after.z() * 0.6));
	}

	protected void serverAiStep() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putFloat("Health", getHealth());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}
}
