// Stand-in for the loader (not the real NeoForge): a kind of data attached to an entity, made from its default the first
// time it is asked for, and saved with the entity.
package net.neoforged.neoforge.attachment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class AttachmentType<T extends INBTSerializable<CompoundTag>> {
	/** Every attachment type built, in order; an entity saves each under its index. */
	public static final List<AttachmentType<?>> ALL = new ArrayList<>();
	private final Supplier<T> defaultValue;
	private final String name;

	private AttachmentType(Supplier<T> defaultValue) {
		this.defaultValue = defaultValue;
		this.name = "attachment" + ALL.size();
		ALL.add(this);
	}

	public static <T extends INBTSerializable<CompoundTag>> Builder<T> serializable(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public T create() {
		return defaultValue.get();
	}

	/** A value loaded from what it saved. */
	public T read(CompoundTag tag) {
		T value = create();
		value.deserializeNBT(tag);
		return value;
	}

	@Override
	public String toString() {
		return name;
	}

	public static class Builder<T extends INBTSerializable<CompoundTag>> {
		private final Supplier<T> defaultValue;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}
