// Stand-in for the game (not the real Minecraft): render state calls; the stand-in draws nothing, so they change nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
		setShaderColor(red, green, blue, alpha);
	}

	public static void enableBlend() {
	}

	public static void m_69478_() {
		enableBlend();
	}

	public static void defaultBlendFunc() {
	}

	public static void m_69453_() {
		defaultBlendFunc();
	}

	public static void disableBlend() {
	}

	public static void m_69461_() {
		disableBlend();
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}
}
