// Stand-in for the loader (not the real Forge): Forge's name for a registry entry filled in when its registry fires.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;

public class RegistryObject<T> implements Supplier<T> {
	private final DeferredHolder<? super T, ? extends T> holder;

	RegistryObject(DeferredHolder<? super T, ? extends T> holder) {
		this.holder = holder;
	}

	@Override
	public T get() {
		return holder.get();
	}

	public ResourceLocation getId() {
		return holder.getId();
	}
}
