// Stand-in for the loader (not the real NeoForge): client setup, fired after common setup.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
