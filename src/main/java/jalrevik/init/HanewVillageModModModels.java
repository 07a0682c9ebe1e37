/*
 * Registers the layer definitions of six entity models on the client when
 * EntityRenderersEvent.RegisterLayerDefinitions fires, pairing each model's LAYER_LOCATION with
 * its createBodyLayer method.
 */
package jalrevik.init;

import jalrevik.client.model.ModelNPC_hanew_halfy;
import jalrevik.client.model.Modelancient_dragon_V5;
import jalrevik.client.model.Modelfallod_v5;
import jalrevik.client.model.Modelhanew_v2;
import jalrevik.client.model.Modelhanew_v3;
import jalrevik.client.model.Modelhanew_v4;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HanewVillageModModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a method reference rather than called, so the event stores
		// a supplier and the layer is built later when model layers are baked. A renderer asking
		// for a LAYER_LOCATION not listed here finds no definition.
		event.registerLayerDefinition(Modelancient_dragon_V5.LAYER_LOCATION, Modelancient_dragon_V5::createBodyLayer);
		event.registerLayerDefinition(Modelhanew_v4.LAYER_LOCATION, Modelhanew_v4::createBodyLayer);
		event.registerLayerDefinition(Modelhanew_v2.LAYER_LOCATION, Modelhanew_v2::createBodyLayer);
		event.registerLayerDefinition(ModelNPC_hanew_halfy.LAYER_LOCATION, ModelNPC_hanew_halfy::createBodyLayer);
		event.registerLayerDefinition(Modelfallod_v5.LAYER_LOCATION, Modelfallod_v5::createBodyLayer);
		event.registerLayerDefinition(Modelhanew_v3.LAYER_LOCATION, Modelhanew_v3::createBodyLayer);
	}
}
