// Stand-in for the loader (not the real Forge): a capability's answer (the stand-in's capabilities are always present).
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
	private final Supplier<T> supplier;

	private LazyOptional(Supplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return new LazyOptional<>(supplier);
	}

	public void ifPresent(Consumer<? super T> consumer) {
		consumer.accept(supplier.get());
	}

	public T orElse(T other) {
		return supplier.get();
	}
}
