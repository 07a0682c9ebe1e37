// Stand-in for the game (not the real Minecraft): a named property of a block state and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() {
		return name;
	}

	public List<T> getPossibleValues() {
		return values;
	}

	public String getName(T value) {
		return value.toString().toLowerCase();
	}

	public Optional<T> getValue(String text) {
		return values.stream().filter(v -> getName(v).equals(text)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
