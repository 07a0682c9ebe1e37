// Stand-in for the game (not the real Minecraft): a saved list of tags or plain values.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> implements Tag {
	public CompoundTag getCompound(int index) {
		return get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(v -> copy.add(v instanceof Tag t ? t.copy() : v));
		return copy;
	}
}
