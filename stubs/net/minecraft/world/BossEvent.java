// Stand-in for the game (not the real Minecraft): a boss bar: its title, colour, style and progress (0 to 1).
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private final Component name;
	private final BossBarColor color;
	private final BossBarOverlay overlay;
	protected float progress = 1;

	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	@Override
	public String toString() {
		return "boss bar " + name.getString() + " " + color.name().toLowerCase() + " " + overlay.name().toLowerCase() + " " + Math.round(progress * 100) + "%";
	}

	public enum BossBarColor {
		BLUE
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
