// Stand-in for the game (not the real Minecraft): a thing in a level: position, motion, riding, saved data, the server tick.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;

public abstract class Entity {
	private static int nextId;
	/** The level; the readable accessor is level(). */
	public Level f_19853_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	protected final RandomSource f_19796_ = RandomSource.create();
	private final EntityType<?> type;
	private final int id = ++nextId;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround, noGravity, removed;
	public int tickCount;
	protected float fallDistance;
	private int portalCooldown;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundTag persistentData, clientPersistentData;
	private Component customName;
	private final Map<AttachmentType<?>, INBTSerializable<CompoundTag>> attachments = new HashMap<>();
	private final Set<ServerPlayer> seenBy = new HashSet<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		m_8097_();
	}

	/** Defines the synched values; subclasses add theirs after calling super. */
	protected void m_8097_() {
	}

	public EntityType<?> getType() {
		return type;
	}

	public EntityType<?> m_6095_() {
		return getType();
	}

	public Level level() {
		return f_19853_;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	// ---- position, rotation, motion

	public double getX() {
		return x;
	}

	public double m_20185_() {
		return getX();
	}

	public double getY() {
		return y;
	}

	public double m_20186_() {
		return getY();
	}

	public double getZ() {
		return z;
	}

	public double m_20189_() {
		return getZ();
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position();
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/** Rotation as (x rotation, y rotation). */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float getYHeadRot() {
		return yRot;
	}

	/** Head yaw; a plain entity has no head apart from its body. */
	public void m_5616_(float yHeadRot) {
	}

	/** Body yaw; a plain entity's body is its rotation. */
	public void m_5618_(float yBodyRot) {
		setYRot(yBodyRot);
	}

	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return getDeltaMovement();
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void m_20334_(double dx, double dy, double dz) {
		setDeltaMovement(new Vec3(dx, dy, dz));
	}

	public boolean onGround() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20242_(boolean noGravity) {
		setNoGravity(noGravity);
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float m_20205_() {
		return getBbWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85f;
	}

	public AABB getBoundingBox() {
		double w = getBbWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public AABB m_20191_() {
		return getBoundingBox();
	}

	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 v) {
		return distanceToSqr(v.x(), v.y(), v.z());
	}

	public double m_20238_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceToSqr(Entity e) {
		return distanceToSqr(e.x, e.y, e.z);
	}

	public double m_20280_(Entity e) {
		return distanceToSqr(e);
	}

	/** Turns to face a point: yaw from the horizontal direction, pitch from the height difference. */
	public void lookAt(double px, double py, double pz) {
		double dx = px - x, dy = py - (y + getEyeHeight()), dz = pz - z;
		setYRot((float) (Math.toDegrees(Math.atan2(dz, dx)) - 90));
		m_5616_(getYRot());
		setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
	}

	public boolean isInWater() {
		return !level().getBlockState(blockPosition()).getFluidState().isEmpty();
	}

	/** Moves by the given offset; falling stops on the top of the first block with collision on the way down. */
	public void move(double dx, double dy, double dz) {
		double oldY = y, ny = y + dy;
		boolean landed = false;
		if (dy < 0) {
			BlockPos from = BlockPos.containing(x + dx, y, z + dz);
			for (int by = from.getY(); !landed && by >= Math.floor(ny); by--)
				if (level().getBlockState(new BlockPos(from.getX(), by, from.getZ())).blocksMotion()) {
					ny = by + 1;
					landed = true;
				}
		}
		setPos(x + dx, ny, z + dz);
		if (landed || dy != 0)
			onGround = landed;
		BlockPos on = BlockPos.containing(x, y - 0.2, z);
		BlockState stateOn = level().getBlockState(on);
		m_7840_(ny - oldY, onGround, stateOn, on);
		if (landed)
			deltaMovement = new Vec3(deltaMovement.x(), 0, deltaMovement.z());
		if (onGround && (dx != 0 || dz != 0) && (int) (tickCount / 8.0) != (int) ((tickCount - 1) / 8.0))
			m_7355_(on, stateOn);
	}

	/** Adds up the fall and hands it to m_142535_ on landing. */
	protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (fallDistance > 0)
				m_142535_(fallDistance, 1, damageSources().fall());
			fallDistance = 0;
		} else if (dy < 0)
			fallDistance -= (float) dy;
	}

	/** Fall damage; a plain entity takes none. */
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	/** The step sound of walking on a block: the stand-in plays no block step sounds. */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (sound != null)
			level().playSound(null, blockPosition(), sound, SoundSource.NEUTRAL, volume, pitch);
	}

	// ---- tick

	/** The host's per-tick entry point (the level calls it). */
	public void tick() {
		baseTick();
		if (!level().isClientSide())
			updateTracking();
	}

	public void baseTick() {
		m_6075_();
	}

	public void m_6075_() {
		tickCount++;
		if (portalCooldown > 0)
			portalCooldown--;
		if (vehicle != null) {
			if (vehicle.isRemoved() || vehicle.level() != level())
				stopRiding();
			else
				setPos(vehicle.x, vehicle.y + vehicle.getBbHeight() * 0.75, vehicle.z);
		}
	}

	/** Starts or stops being seen by each player of the level, by the type's tracking range; players gone from the level stop. */
	private void updateTracking() {
		List<Player> players = level().players();
		for (ServerPlayer sp : new ArrayList<>(seenBy))
			if (!players.contains(sp) && seenBy.remove(sp))
				m_6452_(sp);
		double range = type.getTrackingRange() * 16.0;
		for (Player p : players)
			if (p instanceof ServerPlayer sp && sp != this) {
				boolean near = !removed && distanceToSqr(sp) <= range * range;
				if (near && seenBy.add(sp))
					m_6457_(sp);
				else if (!near && seenBy.remove(sp))
					m_6452_(sp);
			}
	}

	/** An entity event the server sent (taming hearts and such): the stand-in shows none. */
	public void handleEntityEvent(byte event) {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new Packet<>() {
		};
	}

	// ---- removal, damage

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		ejectPassengers();
		stopRiding();
		stopBeingSeen();
	}

	private void stopBeingSeen() {
		for (ServerPlayer p : new ArrayList<>(seenBy))
			m_6452_(p);
		seenBy.clear();
	}

	public void m_146870_() {
		discard();
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean m_6084_() {
		return isAlive();
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}

	/** The host's entry point for damage; a plain entity is removed by any damage it takes. */
	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (removed || level().isClientSide())
			return false;
		discard();
		return true;
	}

	public void kill() {
		discard();
	}

	/** Whether the entity may go to another level; the host's teleport across levels asks it. */
	public boolean m_6072_() {
		return true;
	}

	// ---- levels and portals

	public MinecraftServer getServer() {
		return level().getServer();
	}

	public MinecraftServer m_20194_() {
		return getServer();
	}

	public boolean isOnPortalCooldown() {
		return portalCooldown > 0;
	}

	public void setPortalCooldown() {
		portalCooldown = 300;
	}

	/** Moves to a point in the given level, leaving the old one when it differs; true when done. */
	public boolean teleportTo(ServerLevel to, double tx, double ty, double tz, Set<?> relative, float yRot, float xRot) {
		if (to != level()) {
			if (!m_6072_())
				return false;
			stopRiding();
			ejectPassengers();
			level().removeEntity(this);
			stopBeingSeen();
			f_19853_ = to;
			moveTo(tx, ty, tz, yRot, xRot);
			to.addFreshEntity(this);
		} else
			moveTo(tx, ty, tz, yRot, xRot);
		return true;
	}

	// ---- riding

	public boolean startRiding(Entity mount) {
		if (mount == this || mount == vehicle || mount.isRemoved())
			return false;
		stopRiding();
		vehicle = mount;
		mount.passengers.add(this);
		setPos(mount.x, mount.y + mount.getBbHeight() * 0.75, mount.z);
		return true;
	}

	public boolean m_20329_(Entity mount) {
		return startRiding(mount);
	}

	public void stopRiding() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	public void ejectPassengers() {
		for (Entity p : new ArrayList<>(passengers))
			p.stopRiding();
	}

	public boolean isPassenger() {
		return vehicle != null;
	}

	public boolean m_20159_() {
		return isPassenger();
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public Entity m_20202_() {
		return getVehicle();
	}

	// ---- names

	public Component getName() {
		return customName != null ? customName : Component.translatable(type.getDescriptionId());
	}

	public Component m_7755_() {
		return getName();
	}

	public Component getDisplayName() {
		return getName();
	}

	public Component m_5446_() {
		return getDisplayName();
	}

	// ---- interaction

	/** A player's right click; a plain entity does nothing. */
	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- saved data

	/**
	 * Data other code keeps on the entity; saved with it. The server's alone, as in the game: client code gets a copy of
	 * it, taken when the client first reads it after the server did, and its changes stay in that copy.
	 */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		if (Minecraft.isClientCode()) {
			if (clientPersistentData == null)
				clientPersistentData = persistentData.copy();
			return clientPersistentData;
		}
		clientPersistentData = null;
		return persistentData;
	}

	/** An attached value, made from the type's default the first time it is asked for. */
	@SuppressWarnings("unchecked")
	public <T extends INBTSerializable<CompoundTag>> T getData(AttachmentType<T> attachment) {
		return (T) attachments.computeIfAbsent(attachment, a -> a.create());
	}

	/** A capability of the entity, or empty. */
	public <T extends INBTSerializable<CompoundTag>> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capability.getCapability(this, side);
	}

	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("Pos", list(x, y, z));
		tag.put("Motion", list(deltaMovement.x(), deltaMovement.y(), deltaMovement.z()));
		tag.put("Rotation", list(yRot, xRot));
		tag.putBoolean("OnGround", onGround);
		tag.putBoolean("NoGravity", noGravity);
		tag.putUUID("UUID", uuid);
		if (customName != null)
			tag.putString("CustomName", customName.getString());
		if (persistentData != null)
			tag.put("ForgeData", persistentData.copy());
		CompoundTag attached = new CompoundTag();
		attachments.forEach((a, value) -> attached.put(a.toString(), value.serializeNBT()));
		tag.put("Attachments", attached);
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		ListTag pos = tag.getList("Pos"), motion = tag.getList("Motion"), rotation = tag.getList("Rotation");
		if (pos.size() == 3)
			setPos(number(pos, 0), number(pos, 1), number(pos, 2));
		if (motion.size() == 3)
			deltaMovement = new Vec3(number(motion, 0), number(motion, 1), number(motion, 2));
		if (rotation.size() == 2)
			moveTo(x, y, z, (float) number(rotation, 0), (float) number(rotation, 1));
		onGround = tag.getBoolean("OnGround");
		noGravity = tag.getBoolean("NoGravity");
		if (tag.hasUUID("UUID"))
			uuid = tag.getUUID("UUID");
		if (tag.contains("CustomName"))
			customName = Component.literal(tag.getString("CustomName"));
		if (tag.contains("ForgeData"))
			persistentData = tag.getCompound("ForgeData").copy();
		CompoundTag attached = tag.getCompound("Attachments");
		for (AttachmentType<?> a : AttachmentType.ALL)
			if (attached.contains(a.toString()))
				attachments.put(a, a.read(attached.getCompound(a.toString())));
		m_7378_(tag);
	}

	private static ListTag list(double... values) {
		ListTag list = new ListTag();
		for (double v : values)
			list.add(v);
		return list;
	}

	private static double number(ListTag list, int i) {
		return list.get(i) instanceof Number n ? n.doubleValue() : 0;
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
	}
}
