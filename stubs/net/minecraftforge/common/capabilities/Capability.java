// Stand-in for the loader (not the real Forge): a capability of entities that reads an attachment, so the capability and
// the attachment meet on the one attached object.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.LazyOptional;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class Capability<T extends INBTSerializable<CompoundTag>> {
	private final AttachmentType<T> attachment;

	public Capability(AttachmentType<T> attachment) {
		this.attachment = attachment;
	}

	public LazyOptional<T> getCapability(Entity entity, Direction side) {
		return LazyOptional.of(() -> entity.getData(attachment));
	}
}
