/*
 * Draws the villagemaker entity with a slime model and a fixed texture in the jalrevik namespace.
 * One per-entity check is handed to a condition procedure, and its answer is inverted.
 */
package jalrevik.client.renderer;

import jalrevik.entity.VillagemakerEntity;
import jalrevik.procedures.VillagemakerTransparentEntityModelConditionProcedure;

import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class VillagemakerRenderer extends MobRenderer<VillagemakerEntity, SlimeModel<VillagemakerEntity>> {
	public VillagemakerRenderer(EntityRendererProvider.Context context) {
		super(context, new SlimeModel<VillagemakerEntity>(context.m_174023_(ModelLayers.f_171241_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VillagemakerEntity entity) {
		return new ResourceLocation("jalrevik:textures/villagemaker.png");
	}

	@Override
	protected boolean m_5933_(VillagemakerEntity _ent) {
		Entity entity = _ent;
		// The procedure's answer is negated, so a true result from it returns false here.
		return !VillagemakerTransparentEntityModelConditionProcedure.execute(entity);
	}
}
