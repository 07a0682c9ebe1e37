/*
 * Registers five painting variants under "jalrevik", each with a fixed size that the game's
 * painting entities can choose from.
 */
package jalrevik.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HanewVillageModModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(Registries.PAINTING_VARIANT, "jalrevik");
	/**
	 * PaintingVariant takes width then height in pixels, at 16 pixels per block. So LOGOPAINT is 1
	 * block wide and 2 tall, and HANEWSHISTORYPAINT is 2 by 2.
	 */
	public static final DeferredHolder<PaintingVariant, PaintingVariant> LOGOPAINT = REGISTRY.register("logopaint", () -> new PaintingVariant(16, 32));
	public static final DeferredHolder<PaintingVariant, PaintingVariant> STARLIGHTPAINT = REGISTRY.register("starlightpaint", () -> new PaintingVariant(16, 16));
	public static final DeferredHolder<PaintingVariant, PaintingVariant> BABYHANEWPAINT = REGISTRY.register("babyhanewpaint", () -> new PaintingVariant(16, 16));
	public static final DeferredHolder<PaintingVariant, PaintingVariant> DARKLOGOPAINT = REGISTRY.register("darklogopaint", () -> new PaintingVariant(16, 32));
	public static final DeferredHolder<PaintingVariant, PaintingVariant> HANEWSHISTORYPAINT = REGISTRY.register("hanewshistorypaint", () -> new PaintingVariant(32, 32));
}
