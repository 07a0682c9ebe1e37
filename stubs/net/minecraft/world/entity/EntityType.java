// Stand-in for the game (not the real Minecraft): a kind of entity: how to make one, its size and spawn group.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/** Players are made by the host, not by their type. */
	public static final EntityType<Player> PLAYER = Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6f, 1.8f).build("player");
	private final EntityFactory<T> factory;
	private final float width, height;
	private final int trackingRange;
	private final String name;

	private EntityType(EntityFactory<T> factory, float width, float height, int trackingRange, String name) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.trackingRange = trackingRange;
		this.name = name;
	}

	public T create(Level level) {
		return factory.create(this, level);
	}

	public T m_20615_(Level level) {
		return create(level);
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this));
	}

	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return is(tag);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** In chunks of 16 blocks. */
	public int getTrackingRange() {
		return trackingRange;
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return id == null ? "entity.minecraft." + name : "entity." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return id == null ? name : id.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f, height = 1.8f;
		private int trackingRange = 5;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/** The spawn group only matters to natural spawning, which the stand-in does not do. */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> setTrackingRange(int chunks) {
			trackingRange = chunks;
			return this;
		}

		/** One process holds both sides: there are no updates to send. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setUpdateInterval(int ticks) {
			return this;
		}

		public EntityType<T> build(String name) {
			return new EntityType<>(factory, width, height, trackingRange, name);
		}
	}
}
