// Stand-in for the game (not the real Minecraft): which criteria of one advancement a player has been awarded.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		remaining = new LinkedHashSet<>(advancement.getCriteria());
	}

	public boolean isDone() {
		return remaining.isEmpty();
	}

	public boolean m_8193_() {
		return isDone();
	}

	/** A copy, so criteria can be awarded while walking it. */
	public Iterable<String> getRemainingCriteria() {
		return new ArrayList<>(remaining);
	}

	public Iterable<String> m_8219_() {
		return getRemainingCriteria();
	}

	/** True when the criterion was still open. */
	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}
}
