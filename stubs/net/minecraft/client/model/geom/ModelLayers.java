// Stand-in for the game (not the real Minecraft): the game's own model layers the mod borrows, with their definitions.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation f_171241_ = new ModelLayerLocation(new ResourceLocation("minecraft", "slime"), "main");
	/** Layers the game defines itself (the mod's come from EntityRenderersEvent.RegisterLayerDefinitions). */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> GAME = Map.of(f_171241_, SlimeModel::createInnerBodyLayer);
}
