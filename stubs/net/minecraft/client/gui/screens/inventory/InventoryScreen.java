// Stand-in for the game (not the real Minecraft): draws an entity in a screen, recorded in the frame being drawn.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	public static void renderEntityInInventoryFollowsAngle(PoseStack pose, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		if (GuiGraphics.current != null)
			GuiGraphics.current.record("entity " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.m_6095_()) + " #" + entity.getId() + " scale " + scale, x, y);
	}
}
