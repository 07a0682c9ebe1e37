// Stand-in for the game (not the real Minecraft): a creative tab; its entries are listed by its generator when asked.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private final Component displayName;
	private final DisplayItemsGenerator displayItemsGenerator;

	private CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component getDisplayName() {
		return displayName;
	}

	/** Runs the tab's generator and returns its entries in the order it gave them. */
	public List<ItemStack> getDisplayItems() {
		List<ItemStack> entries = new ArrayList<>();
		displayItemsGenerator.accept(new ItemDisplayParameters(true), entries::add);
		return entries;
	}

	public interface Output {
		void accept(ItemStack stack);

		default void accept(Item item) {
			accept(new ItemStack(item));
		}
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	/** What the player opening the tab may see. */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		public Builder title(Component title) {
			this.displayName = title;
			return this;
		}

		/** The tab's icon: the stand-in draws no tabs. */
		public Builder icon(Supplier<ItemStack> icon) {
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab(this);
		}
	}
}
