/*
 * Returns the boolean read by m_128471_ under GUI_oped_sencer from the entity's persistent data,
 * or false for a null entity.
 */
package jalrevik.procedures;

import net.minecraft.world.entity.Entity;

public class WatchcloseplayerproduceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128471_("GUI_oped_sencer"))) {
			return true;
		}
		return false;
	}
}
