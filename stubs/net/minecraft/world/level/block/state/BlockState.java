// Stand-in for the game (not the real Minecraft): a block with a value for each of its properties; one object per combination.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block getBlock() {
		return owner;
	}

	public Block m_60734_() {
		return getBlock();
	}

	public boolean is(Block block) {
		return owner == block;
	}

	/**
	 * Only Blocks.AIR counts as air in this stub, while in the game cave air and void air are air
	 * too.
	 */
	public boolean isAir() {
		return owner == Blocks.AIR;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		if (!property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return owner.getStateDefinition().state(changed);
	}

	public BlockState rotate(Rotation rotation) {
		return owner.rotate(this, rotation);
	}

	public BlockState mirror(Mirror mirror) {
		return owner.mirror(this, mirror);
	}

	/** Stops movement: it has collision. */
	public boolean blocksMotion() {
		return !isAir() && owner.hasCollision();
	}

	public boolean isRandomlyTicking() {
		return owner.isRandomlyTicking(this);
	}

	/**
	 * Every state has no fluid in this stub, while in the game fluid blocks and waterlogged states
	 * give their fluid.
	 */
	public FluidState getFluidState() {
		return FluidState.EMPTY;
	}

	/** A right click on the block. */
	public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.use(this, level, hit.getBlockPos(), player, hand, hit);
	}

	/** Reads "namespace:block[property=value,...]" (the properties part may be left out). */
	public static BlockState parse(String text) {
		int open = text.indexOf('[');
		ResourceLocation id = new ResourceLocation(open < 0 ? text : text.substring(0, open));
		Block block = BuiltInRegistries.BLOCK.get(id);
		if (block == null)
			throw new IllegalArgumentException("Unknown block " + id);
		BlockState state = block.defaultBlockState();
		if (open >= 0)
			for (String pair : text.substring(open + 1, text.lastIndexOf(']')).split(",")) {
				if (pair.isBlank())
					continue;
				String[] kv = pair.split("=", 2);
				state = with(state, block.getStateDefinition().getProperty(kv[0].trim()), kv.length > 1 ? kv[1].trim() : "");
			}
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
		if (property == null)
			throw new IllegalArgumentException("Unknown property in " + state.owner);
		return state.setValue(property, property.getValue(value).orElseThrow(() -> new IllegalArgumentException("Bad value " + value + " for " + property)));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public String toString() {
		String props = values.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
				.collect(Collectors.joining(","));
		return owner + (props.isEmpty() ? "" : "[" + props + "]");
	}
}
