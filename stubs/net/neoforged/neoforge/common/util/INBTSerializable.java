// Stand-in for the loader (not the real NeoForge): a value that saves itself to a tag and loads itself back.
package net.neoforged.neoforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T tag);
}
