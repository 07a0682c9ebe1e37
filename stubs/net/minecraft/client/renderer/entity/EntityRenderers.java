// Stand-in for the game (not the real Minecraft): the client's renderer providers and model layers, and the renderer made for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

	/** The renderer for this entity's type, made by its registered provider on first use; null when none is registered. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> rendererFor(T entity) {
		return (EntityRenderer<T>) RENDERERS.computeIfAbsent(entity.m_6095_(), type -> {
			EntityRendererProvider<?> provider = PROVIDERS.get(type);
			return provider == null ? null : provider.create(new EntityRendererProvider.Context());
		});
	}

	/** The texture the entity is drawn with now; null when its type has no renderer. */
	public static ResourceLocation textureOf(Entity entity) {
		EntityRenderer<Entity> renderer = rendererFor(entity);
		return renderer == null ? null : renderer.getTextureLocation(entity);
	}

	/** Draws the entity as a frame would and returns how many model cubes were drawn (0 when hidden or without renderer). */
	public static int render(Entity entity, PoseStack poseStack) {
		EntityRenderer<Entity> renderer = rendererFor(entity);
		VertexConsumer buffer = new VertexConsumer();
		if (renderer != null)
			renderer.render(entity, 0, poseStack, buffer);
		return buffer.cubes;
	}
}
