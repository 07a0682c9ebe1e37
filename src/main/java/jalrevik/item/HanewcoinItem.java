package jalrevik.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Coin the Hanews take as payment in trades.
 */
public class HanewcoinItem extends Item {
	public HanewcoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
