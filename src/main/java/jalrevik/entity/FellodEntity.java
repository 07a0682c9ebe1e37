/*
 * Defines a tameable mob whose behaviour is split between vanilla goals and procedure classes.
 * FellodcounditionProcedure gates most of its goals, while the spawn, tick and right-click
 * procedures run from the matching overrides. On the server, feeding an accepted item tames the
 * mob one time in three, an owner can heal a tamed mob the same way, and other clicks defer to the
 * base class. A synced integer holds a variant clamped to three values and saved under the
 * "Variant" tag. Bred offspring go through the same spawn initialisation and inherit the parent's
 * owner when one is set.
 */
package jalrevik.entity;

import jalrevik.init.HanewVillageModModEntities;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.procedures.FellodOnEntityTickUpdateProcedure;
import jalrevik.procedures.FellodOnInitialEntitySpawnProcedure;
import jalrevik.procedures.FellodRightClickedOnEntityProcedure;
import jalrevik.procedures.FellodcounditionProcedure;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class FellodEntity extends TamableAnimal {
	/**
	 * Registered against this class, so every instance carries this value in its synced entity
	 * data; m_8097_ gives it a default of 0 before anything reads or writes it.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(FellodEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Upper bound for getVariant's clamp, giving indices 0, 1 and 2; changing it changes how
	 * stored values are folded.
	 */
	private static final int VARIANTS = 3;

	/**
	 * Used when the entity arrives by spawn packet; it ignores the packet and delegates with the
	 * registered FELLOD type, so both paths run the same constructor setup.
	 */
	public FellodEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(HanewVillageModModEntities.FELLOD.get(), world);
	}

	public FellodEntity(EntityType<FellodEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's spawning packet, which is what lets the client side build the entity
		// through the packet constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The base goals are registered first, then the entries below, where lower numbers win
		// within each selector.
		super.m_8099_();
		// The sit goal leads the goal selector at priority 0, so a sitting mob neither moves nor jumps.
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
		// Every wrapped goal below ANDs both of its overridden checks with
		// FellodcounditionProcedure, so a false result both keeps a goal from starting and stops
		// one already running; the sit, melee, hurt-by, look and float goals are not gated.
		this.f_21345_.m_25352_(1, new BreedGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach grows with the target's width squared: a target of width 0.6 gives 4.0 +
				// 0.36 = 4.36, and one of width 2 gives 8.0.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Target entries go into f_21346_ and movement entries into f_21345_; priorities are
		// compared only within one selector.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.0, 10, 2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		this.f_21345_.m_25352_(6, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		this.f_21346_.m_25352_(7, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		// This ingredient repeats the item list in m_6898_ as a separate copy, so an item added to
		// only one list would lure without being accepted as food, or the reverse.
		this.f_21345_.m_25352_(6, new TemptGoal(this, 1, Ingredient.m_43929_(HanewVillageModModItems.STARBERRYCOOKIE.get()
				, Items.f_42410_,
				Items.f_42436_, Items.f_42437_, Items.f_42400_, Items.f_42718_,
				Items.f_42619_, Items.f_42620_, Items.f_42674_, Items.f_42687_,
				Items.f_42677_, Items.f_42406_, Items.f_42572_,
				Items.f_42575_, Items.f_42780_, Items.f_151079_,
				Items.f_42526_, Items.f_42527_, Items.f_42528_,
				Items.f_42530_, Items.f_42531_, Items.f_42485_,
				Items.f_42486_, Items.f_42579_, Items.f_42580_,
				Items.f_42581_, Items.f_42582_, Items.f_42697_,
				Items.f_42698_, Items.f_42699_, Items.f_42658_,
				Items.f_42659_, Items.f_42732_, Items.f_42734_,
				HanewVillageModModItems.STARBERRY_CAKE.get(),
				HanewVillageModModItems.STARBERRY.get()), false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FellodcounditionProcedure.execute(FellodEntity.this);
			}
		});
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance, so distance alone never makes the base despawn logic
		// drop this mob.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up in the Forge registry by resource location on every call rather
		// than held in a field.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base initialisation runs first and its group data is returned unchanged. m_142606_
		// also calls this with BREEDING, so offspring run the spawn procedure too.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FellodOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Writes the clamped value from getVariant, so an out-of-range synced value is saved
		// already folded into 0..2.
		compound.m_128405_("Variant", this.getVariant());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Stores the read value unclamped; getVariant folds it on every read, so a stored 7 reads
		// back as 2.
		this.setVariant(compound.m_128451_("Variant"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick and receives the level and the current coordinates, not the
		// entity itself.
		FellodOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result, which a tamed mob keeps when someone other than its owner clicks it,
		// since that branch assigns nothing and skips super.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs go straight to the base class before any food or taming logic, on either
		// side.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// The client only predicts the outcome without changing state: a non-PASS result for
			// the owner of a tamed mob or for any accepted item, and PASS otherwise.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS);
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// For an owner holding an accepted item while m_21223_() is below m_21233_(),
					// an item with m_41472_() heals by m_38744_() of its m_41473_() value and any
					// other accepted item heals a flat 4; otherwise the click falls through to
					// super.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// m_188503_(3) yields 0, 1 or 2, so taming succeeds one time in three. The roll is
				// checked first, so the Forge taming event fires only on a winning roll, and a
				// cancelled event counts as a failure. The item is consumed either way.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("jalrevik:yourmyfellonow"));
						AdvancementProgress _ap = _player.m_8960_()
								.m_135996_(_adv);
						// Awards every remaining criterion of the advancement and does nothing if
						// it is already complete.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					// Entity event 7 is broadcast on a successful tame and 6 on a failed attempt.
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Marks the mob persistent after each taming attempt, so a tamed one never despawns.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// The mob is made persistent only when the base interaction actually did something;
				// a PASS leaves it as it was.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		// Runs on every path, client or server, including spawn eggs and non-owner clicks, after
		// the result is decided, and it cannot change the returned value.
		FellodRightClickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// A fresh list is built on each call and matched on the stack's item alone, so stack count
		// and tags make no difference.
		return List.of(HanewVillageModModItems.STARBERRYCOOKIE.get()
						, Items.f_42410_,
						Items.f_42436_, Items.f_42437_, Items.f_42400_, Items.f_42718_,
						Items.f_42619_, Items.f_42620_, Items.f_42674_, Items.f_42687_,
						Items.f_42677_, Items.f_42406_, Items.f_42572_,
						Items.f_42575_, Items.f_42780_, Items.f_151079_,
						Items.f_42526_, Items.f_42527_, Items.f_42528_,
						Items.f_42530_, Items.f_42531_, Items.f_42485_,
						Items.f_42486_, Items.f_42579_, Items.f_42580_,
						Items.f_42581_, Items.f_42582_, Items.f_42697_,
						Items.f_42698_, Items.f_42699_, Items.f_42658_,
						Items.f_42659_, Items.f_42732_, Items.f_42734_,
						HanewVillageModModItems.STARBERRY_CAKE.get(),
						HanewVillageModModItems.STARBERRY.get()).contains(stack.m_41720_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base set returned by Mob.m_21552_ and overrides five attributes; each
		// m_22268_ call returns the builder, which is reassigned.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	public int getVariant() {
		// Clamps the raw synced value into 0..VARIANTS-1, so -1 reads as 0 and 5 reads as 2.
		return Mth.m_14045_(this.f_19804_.m_135370_(DATA_VARIANT_ID), 0, VARIANTS - 1);
	}

	public void setVariant(int variant) {
		// No range check here; clamping happens only when the value is read.
		this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defines the variant after the base data with a default of 0, so a new mob is variant 0
		// until a procedure or a saved tag sets it.
		this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The offspring is always a new FELLOD entity, whatever the other parent is.
		FellodEntity retval = HanewVillageModModEntities.FELLOD.get()
				.m_20615_(serverWorld);
		UUID uuid = this.m_21805_();
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		// Only this parent's owner UUID is consulted; if m_21805_() returned null, the offspring
		// keeps no owner and m_7105_ is not called.
		if (uuid != null) {
			retval.m_21816_(uuid);
			retval.m_7105_(true);
		}
		return retval;
	}
}
