/*
 * Binds each of the four entity types to its renderer constructor when the client's renderer
 * registration event fires, on the physical client only.
 */
package jalrevik.init;

import jalrevik.client.renderer.AncientdragonRenderer;
import jalrevik.client.renderer.FellodRenderer;
import jalrevik.client.renderer.HanewRenderer;
import jalrevik.client.renderer.VillagemakerRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HanewVillageModModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is safe here because entity type registration finishes before this event; the
		// method reference builds each renderer from the supplied context.
		event.registerEntityRenderer(HanewVillageModModEntities.HANEW.get(), HanewRenderer::new);
		event.registerEntityRenderer(HanewVillageModModEntities.VILLAGEMAKER.get(), VillagemakerRenderer::new);
		event.registerEntityRenderer(HanewVillageModModEntities.ANCIENTDRAGON.get(), AncientdragonRenderer::new);
		event.registerEntityRenderer(HanewVillageModModEntities.FELLOD.get(), FellodRenderer::new);
	}
}
