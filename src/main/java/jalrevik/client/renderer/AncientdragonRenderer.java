/*
 * Draws AncientdragonEntity with a Modelancient_dragon_V5 baked from its layer and gives every
 * dragon the same texture.
 */
package jalrevik.client.renderer;

import jalrevik.client.model.Modelancient_dragon_V5;
import jalrevik.entity.AncientdragonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AncientdragonRenderer extends MobRenderer<AncientdragonEntity, Modelancient_dragon_V5<AncientdragonEntity>> {

	public AncientdragonRenderer(EntityRendererProvider.Context context) {
		// The dragon is 8 blocks wide, so its shadow radius is 4.
		super(context, new Modelancient_dragon_V5<>(context.m_174023_(Modelancient_dragon_V5.LAYER_LOCATION)), 4f);
	}

	@Override
	public ResourceLocation m_5478_(AncientdragonEntity entity) {
		// A fresh location is built on each call; nothing about the entity changes which texture
		// is used.
		return new ResourceLocation("jalrevik:textures/entities/ancient_dragon_v5.png");
	}
}
