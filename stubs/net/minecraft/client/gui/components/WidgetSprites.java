// Stand-in for the game (not the real Minecraft): the pictures of a button, plain and focused.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation enabledFocused) {
	public ResourceLocation get(boolean enabled, boolean focused) {
		return enabled && focused ? enabledFocused : this.enabled;
	}
}
