// Stand-in for the loader (not the real Forge): adds key mappings to the client's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		KeyMapping.ALL.put(key.getName(), key);
	}
}
