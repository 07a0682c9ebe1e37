// Stand-in for the game (not the real Minecraft): a living entity with goals, a target, a move control and a navigation.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	/** Experience dropped on death. */
	public int f_21364_;
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	public MoveControl f_21342_;
	protected PathNavigation navigation;
	private LivingEntity target;
	private boolean persistenceRequired, noAi;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		navigation = m_6037_(level);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16);
	}

	public static AttributeSupplier.Builder m_21552_() {
		return createMobAttributes();
	}

	/** The host's entry point for adding goals. */
	protected void registerGoals() {
		m_8099_();
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public LivingEntity m_5448_() {
		return getTarget();
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public void m_21530_() {
		setPersistenceRequired();
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21557_(boolean noAi) {
		setNoAi(noAi);
	}

	/** Whether the mob may despawn when the nearest player is this far (squared) away. */
	public boolean m_6785_(double distanceToClosestPlayerSqr) {
		return true;
	}

	public MobType m_6336_() {
		return MobType.UNDEFINED;
	}

	public SoundEvent m_7515_() {
		return null;
	}

	/** The host's entry point for a newly spawned mob's setup. */
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return m_6518_(level, difficulty, reason, data, tag);
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		return data;
	}

	/** Hits the target for this mob's attack damage; true when it took damage. */
	public boolean doHurtTarget(Entity target) {
		return m_7327_(target);
	}

	public boolean m_7327_(Entity target) {
		return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	/** The host's entry point for a player's right click on the mob. */
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!level().isClientSide() && isAlive() && f_19796_.nextInt(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			m_5496_(m_7515_(), 1, 1);
		}
	}

	/** Goals, then navigation and move control, then the mob's own step; nothing when the AI is off. Far from every player, a mob that is not persistent despawns. */
	@Override
	protected void serverAiStep() {
		double nearest = level().players().stream().mapToDouble(this::distanceToSqr).min().orElse(-1);
		if (!persistenceRequired && nearest > 128 * 128 && m_6785_(nearest)) {
			discard();
			return;
		}
		if (noAi)
			return;
		f_21346_.tick();
		f_21345_.tick();
		navigation.tick();
		f_21342_.tick();
		m_8024_();
	}

	protected void m_8024_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putBoolean("PersistenceRequired", persistenceRequired);
		tag.putBoolean("NoAI", noAi);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.getBoolean("PersistenceRequired");
		noAi = tag.getBoolean("NoAI");
	}
}
