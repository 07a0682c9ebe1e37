package jalrevik.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Star-shaped diamond, meant as a gift.
 */
public class StarshapeddiamondItem extends Item {
	public StarshapeddiamondItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
