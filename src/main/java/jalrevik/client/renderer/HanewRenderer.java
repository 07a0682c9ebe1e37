/*
 * Renders this mob with a model baked from the model's layer location and a 0.5 shadow radius, and
 * picks a texture for each frame. The entity's variant indexes one of two parallel eight-entry
 * texture arrays: the sleep array when the entity's m_21825_ check is true, the normal array
 * otherwise.
 */
package jalrevik.client.renderer;

import jalrevik.client.model.Modelhanew_v4;
import jalrevik.entity.HanewEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HanewRenderer extends MobRenderer<HanewEntity, Modelhanew_v4<HanewEntity>> {

	public HanewRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelhanew_v4<>(context.m_174023_(Modelhanew_v4.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Indexed directly by getVariant, so the variant must stay within 0 to 7 or the lookup throws
	 * ArrayIndexOutOfBoundsException; for example, variant 2 gives the red texture. Entries 3 and
	 * 7 name the same file.
	 */
	public static final ResourceLocation[] HANEW_LOCATIONS = new ResourceLocation[] {
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_gold_v5.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_blue_v6.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_red_v5.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_white_v6.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_green_v5.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_halfy_v5.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_rangbe_v4.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_white_v6.png") };
	/**
	 * Must keep the same order and length as HANEW_LOCATIONS. For variants 5 to 7 it holds the
	 * awake textures, so those variants look the same while asleep.
	 */
	public static final ResourceLocation[] HANEW_SLEEP_LOCATIONS = new ResourceLocation[] {
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_gold_v5_sleep.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_blue_v6_sleep.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_red_v5_sleep.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_white_v6_sleep.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_green_v5_sleep.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_halfy_v5.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_rangbe_v4.png"),
			new ResourceLocation("jalrevik:textures/entities/npc_hanew_white_v6.png") };

	@Override
	public ResourceLocation m_5478_(HanewEntity entity) {
		ResourceLocation texture;
		// スリープ中
		if (entity.m_21825_()) {
			// バリアント毎に色替え
			texture = HANEW_SLEEP_LOCATIONS[entity.getVariant()];
		} else {
			// スリープしていない時
			texture = HANEW_LOCATIONS[entity.getVariant()];
		}
		return texture;
	}
}
