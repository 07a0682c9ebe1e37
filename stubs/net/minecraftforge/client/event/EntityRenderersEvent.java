// Stand-in for the loader (not the real Forge): Forge's names for the renderer events; one post reaches both names' listeners.
package net.minecraftforge.client.event;

public class EntityRenderersEvent {
	public static class RegisterLayerDefinitions extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions {
	}

	public static class RegisterRenderers extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers {
	}
}
