/*
 * Declares a client-side key binding, space by default in the movement category, and registers it
 * when RegisterKeyMappingsEvent fires on the mod bus. On each press it sends a HanewjumpMessage
 * with type 0 and pressedms 0 to the server, and also calls HanewjumpMessage.pressAction locally
 * with the same values.
 */
package jalrevik.init;

import org.lwjgl.glfw.GLFW;

import jalrevik.HanewVillageModMod;
import jalrevik.network.HanewjumpMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HanewVillageModModKeyMappings {
	public static final KeyMapping HANEWJUMP = new KeyMapping("key.jalrevik.hanewjump", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change from released to pressed fires, so a key reported as down again and
			// again while held sends one message until it is released.
			if (isDownOld != isDown && isDown) {
				int type = 0;
				int pressedms = 0;
				HanewVillageModMod.PACKET_HANDLER.sendToServer(new HanewjumpMessage(type, pressedms));
				HanewjumpMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(HANEWJUMP);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				HANEWJUMP.m_90859_();
			}
		}
	}
}
