// Stand-in for the game (not the real Minecraft): draws one kind of entity (into a counting buffer) and names its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public ResourceLocation getTextureLocation(T entity) {
		return m_5478_(entity);
	}

	public abstract ResourceLocation m_5478_(T entity);

	public abstract void render(T entity, float partialTick, PoseStack poseStack, VertexConsumer buffer);
}
