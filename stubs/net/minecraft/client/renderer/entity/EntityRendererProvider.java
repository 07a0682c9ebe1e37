// Stand-in for the game (not the real Minecraft): makes an entity type's renderer; the context bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		/** Bakes the layer registered under this location (the mod's, else the game's own); an unknown layer is an error. */
		public ModelPart m_174023_(ModelLayerLocation location) {
			LayerDefinition layer = EntityRenderers.LAYERS.get(location);
			if (layer == null && ModelLayers.GAME.containsKey(location))
				layer = ModelLayers.GAME.get(location).get();
			if (layer == null)
				throw new IllegalArgumentException("No model for layer " + location);
			return layer.bakeRoot();
		}
	}
}
