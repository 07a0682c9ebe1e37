package jalrevik.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Edible item stacking to 64; restores 2 hunger with saturation modifier 0.1.
 */
public class StarberrycookieItem extends Item {
	public StarberrycookieItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(0.1f).m_38767_()));
	}
}
