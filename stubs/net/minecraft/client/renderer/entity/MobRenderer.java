// Stand-in for the game (not the real Minecraft): draws a mob with its model: poses it for the mob, then draws it unless hidden.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	/** shadowRadius: the stand-in draws no shadows. */
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	/** Poses the model (baby flag, age, head pitch; the stand-in has no walk cycle) and draws it when the body is visible. */
	@Override
	public void render(T entity, float partialTick, PoseStack poseStack, VertexConsumer buffer) {
		model.young = model.f_102610_ = entity.m_6162_();
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTick, 0, entity.getXRot());
		if (isBodyVisible(entity))
			model.renderToBuffer(poseStack, buffer, 15728880, 0, 1, 1, 1, 1);
	}

	protected boolean isBodyVisible(T entity) {
		return m_5933_(entity);
	}

	/** The stand-in has no invisibility: a body shows unless its renderer hides it. */
	protected boolean m_5933_(T entity) {
		return true;
	}
}
