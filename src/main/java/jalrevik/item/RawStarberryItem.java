package jalrevik.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Edible item stacking to 64; restores 1 hunger with saturation modifier 0.1, less than
 * StarberryItem.
 */
public class RawStarberryItem extends Item {
	public RawStarberryItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.1f).m_38767_()));
	}
}
