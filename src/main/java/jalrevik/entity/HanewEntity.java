package jalrevik.entity;

import jalrevik.init.HanewVillageModModEntities;
import jalrevik.procedures.AvoidgoalconditionProcedure;
import jalrevik.procedures.HanewOnInitialEntitySpawnProcedure;
import jalrevik.procedures.HanewentitiemauseuukeulrigeulhaesseulddaeProcedure;
import jalrevik.procedures.RandomveriantProcedure;
import jalrevik.procedures.RendomstrollconditionProcedure;
import jalrevik.procedures.WatchcloseplayerproduceProcedure;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * The Hanew villager. Sitting (the TamableAnimal flag) is shown as sleeping; right-clicking an
 * awake one opens the talk screen, and a player may ride it. Its rider does not steer it: only the
 * jump key acts on it.
 */
public class HanewEntity extends TamableAnimal {
	/**
	 * Variant index kept in synced entity data so the client picks the same texture as the server.
	 */
	private static final EntityDataAccessor<Integer> DATA_VARIANT_ID = SynchedEntityData.m_135353_(HanewEntity.class, EntityDataSerializers.f_135028_);
	// The renderer holds one texture per variant.
	private static final int VARIANTS = 8;
	private final ItemStackHandler inventory = new ItemStackHandler(9);

	public HanewEntity(EntityType<HanewEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new BreedGoal(this, 1));
		// Runs from players only while the "boo" flag is set.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 6f, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && AvoidgoalconditionProcedure.execute(HanewEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && AvoidgoalconditionProcedure.execute(HanewEntity.this);
			}
		});
		// Watches the nearest player only while the "GUI_oped_sencer" flag is set.
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6f) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && WatchcloseplayerproduceProcedure.execute(HanewEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && WatchcloseplayerproduceProcedure.execute(HanewEntity.this);
			}
		});
		// Wanders only while neither talking nor sitting (asleep).
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && RendomstrollconditionProcedure.execute(HanewEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && RendomstrollconditionProcedure.execute(HanewEntity.this);
			}
		});
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Both run after the base setup: "veriaty", then the trade list and the variant.
		HanewOnInitialEntitySpawnProcedure.execute(this);
		RandomveriantProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Variant", this.getVariant());
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "Variant" yields 0 (so /data merge always sets it); the inventory is only
		// replaced when the tag holds one.
		this.setVariant(compound.m_128451_("Variant"));
		if (compound.m_128441_("InventoryCustom"))
			inventory.deserializeNBT(compound.m_128469_("InventoryCustom"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Spawn eggs keep the base behaviour; every other click goes to the talk procedure, which
		// opens the screen or reports that this Hanew is asleep.
		if (sourceentity.m_21120_(hand).m_41720_() instanceof SpawnEggItem)
			return super.m_6071_(sourceentity, hand);
		HanewentitiemauseuukeulrigeulhaesseulddaeProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		return InteractionResult.m_19078_(this.f_19853_.m_5776_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * Items other mods reach through the item handler capability.
	 */
	public IItemHandler getCombinedInventory() {
		return inventory;
	}

	public int getVariant() {
		// Clamped on read, so the renderer's texture index always stays within 0..VARIANTS-1.
		return Mth.m_14045_(this.f_19804_.m_135370_(DATA_VARIANT_ID), 0, VARIANTS - 1);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_VARIANT_ID, 0);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		HanewEntity retval = HanewVillageModModEntities.HANEW.get().m_20615_(serverWorld);
		// The baby is set up as a breeding spawn, so it draws its own variant and trade list.
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}
}
