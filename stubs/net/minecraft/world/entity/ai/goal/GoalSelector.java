// Stand-in for the game (not the real Minecraft): runs a mob's goals: running goals that can no longer go on stop; then,
// by priority (lower first), a goal that can start starts when none of its flags is held by a running goal of the same or
// a better priority (a worse one holding a flag is stopped); then every running goal ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void m_25352_(int priority, Goal goal) {
		addGoal(priority, goal);
	}

	public void tick() {
		for (Entry e : goals)
			if (e.running && !e.goal.m_8045_())
				e.stop();
		for (Entry e : goals) {
			if (e.running || !canTakeFlags(e) || !e.goal.m_8036_())
				continue;
			for (Entry other : goals)
				if (other.running && other != e && shareFlag(e, other))
					other.stop();
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.m_8037_();
	}

	private boolean canTakeFlags(Entry e) {
		for (Entry other : goals)
			if (other.running && shareFlag(e, other) && other.priority <= e.priority)
				return false;
		return true;
	}

	private static boolean shareFlag(Entry a, Entry b) {
		for (Goal.Flag f : a.goal.getFlags())
			if (b.goal.getFlags().contains(f))
				return true;
		return false;
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void stop() {
			running = false;
			goal.stop();
		}
	}
}
