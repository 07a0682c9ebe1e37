/*
 * Returns true only for a non-null entity whose type is in neither the jalrevik:hanew nor the
 * minecraft:villager tag; otherwise false.
 */
package jalrevik.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class AnothercaweonmuneultonghaeseoidonghalsuisseumProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both tag checks must fail to give true, so membership in either tag alone is enough to
		// exclude the entity.
		if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("jalrevik:hanew")))
				&& !entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:villager")))) {
			return true;
		}
		return false;
	}
}
