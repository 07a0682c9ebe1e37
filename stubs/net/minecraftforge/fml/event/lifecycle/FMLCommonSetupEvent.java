// Stand-in for the loader (not the real Forge): Forge's common setup; one event of this class reaches listeners of both names.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent {
}
