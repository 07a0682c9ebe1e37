/*
 * A flying hostile boss mob. It moves by flying move control and flying navigation, keeps gravity
 * switched off, and shows a blue progress boss bar to each player who starts tracking it, removing
 * the bar when they stop. Its goal selector runs a charge at the target, melee, two random strolls
 * and looking around, while the target selector picks players and whoever hurt it. The server AI
 * step keeps the bar equal to the health fraction. Death and every tick are handed to separate
 * procedures after the base logic runs.
 */
package jalrevik.entity;

import jalrevik.init.HanewVillageModModEntities;
import jalrevik.procedures.AdOnEntityTickUpdateProcedure;
import jalrevik.procedures.AncientdragonEntityDiesProcedure;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AncientdragonEntity extends Monster implements FlyingAnimal {

	/**
	 * Named from the entity's display name at construction; players are added and removed through
	 * the tracking callbacks below.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE,
			BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Client spawn packets from getEntitySpawningPacket below build the entity through this
	 * constructor, using the registered type.
	 */
	public AncientdragonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HanewVillageModModEntities.ANCIENTDRAGON.get(), world);
	}

	public AncientdragonEntity(EntityType<AncientdragonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 1000;
		m_21557_(false);
		m_21530_();
		// Replaces the default move control with flying control (maximum turn 10, hovering
		// enabled), which the charge goal steers.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority-1 charge goal; holding the MOVE flag keeps other movement goals from running
		// alongside it.
		this.f_21345_.m_25352_(1, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// Starts only when there is a target and the move control has no pending move, so
				// it does not interrupt a move already under way.
				if (AncientdragonEntity.this.m_5448_() != null && !AncientdragonEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				// Continues while the move control still has a move pending and the target is
				// alive.
				return AncientdragonEntity.this.m_21566_().m_24995_() && AncientdragonEntity.this.m_5448_() != null
						&& AncientdragonEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity livingentity = AncientdragonEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				AncientdragonEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = AncientdragonEntity.this.m_5448_();
				// Overlapping bounding boxes count as contact and deal the hit. Otherwise it
				// re-aims only within 4 blocks, since 16 is a squared distance: a target 3 blocks
				// away gives 9 and re-aims, one 5 blocks away gives 25 and does not.
				if (AncientdragonEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					AncientdragonEntity.this.m_7327_(livingentity);
				} else {
					double distanceSqr = AncientdragonEntity.this.m_20280_(livingentity);
					if (distanceSqr < 16.0D) {
						Vec3 vec3d = livingentity.m_20299_(1);
						AncientdragonEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1);
					}

				}
			}
		});
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared reach is 4 plus the target's width squared; a target 0.6 wide gives
				// 4.36, about 2.09 blocks.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.5, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = AncientdragonEntity.this.m_217043_();
				// Each axis gets a random offset in [-16, 16): a float in [0, 1) is doubled,
				// shifted down by 1 and scaled by 16, so 0.75 gives +8.
				double dir_x = AncientdragonEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = AncientdragonEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = AncientdragonEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21346_.m_25352_(7, new HurtByTargetGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance, so distance to players never lets it be despawned.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("entity.ender_dragon.flap")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death"));
	}

	@Override
	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
		// Refuses fall damage for any distance; with the empty fall check below, falls never hurt
		// it.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of this one type is refused outright; all other damage takes the normal path.
		if (source.m_276093_(DamageTypes.f_268482_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Bar progress is current health over maximum health, refreshed on each server AI step;
		// for example, 150 of 200 fills 0.75 of the bar.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Ignores the argument and always disables gravity, so no caller can turn gravity back on.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Called after the base step each time, so gravity is off again whatever that step did.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on the base mob attributes; the 200 value is the maximum health that the boss bar
		// ratio divides by.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.9);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.9);
		return builder;
	}

	@Override
	public boolean m_29443_() {
		// Counts as flying when the block half a block below its position is air.
		return (f_19853_.m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_() - 0.5, m_20189_())).m_60734_() == Blocks.f_50016_) == true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after the base death handling and receives the entity from the damage source rather
		// than the dragon itself.
		AncientdragonEntityDiesProcedure.execute(source.m_7639_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, every tick on both sides.
		AdOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
	}
}
