// Stand-in for the loader (not the real Forge): Forge's deferred register, handing on to the NeoForge one.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final net.neoforged.neoforge.registries.DeferredRegister<T> inner;

	private DeferredRegister(Registry<T> registry, String namespace) {
		inner = net.neoforged.neoforge.registries.DeferredRegister.create(registry, namespace);
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		return new RegistryObject<>(inner.register(name, supplier));
	}

	public void register(IEventBus bus) {
		inner.register(bus);
	}
}
