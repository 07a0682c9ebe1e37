// Stand-in for the game (not the real Minecraft): an ageable mob that falls in love when fed and breeds with a partner in love.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/** Whether the item feeds this animal (breeding, growing up); none by default. */
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public boolean isFood(ItemStack stack) {
		return m_6898_(stack);
	}

	public void setInLove(Player player) {
		inLove = 600;
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	public void resetLove() {
		inLove = 0;
	}

	public boolean canMate(Animal other) {
		return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
	}

	/** Makes the child of this animal and its partner next to this one; both wait 6000 ticks to breed again. */
	public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
		AgeableMob child = m_142606_(level, partner);
		if (child == null)
			return;
		setAge(6000);
		partner.setAge(6000);
		resetLove();
		partner.resetLove();
		child.setBaby(true);
		child.moveTo(getX(), getY(), getZ(), 0, 0);
		level.addFreshEntity(child);
	}

	/** Uses up one of the item, unless the player is in creative mode. */
	protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
		if (!player.getAbilities().instabuild)
			stack.shrink(1);
	}

	/** Food makes a grown animal fall in love and a baby grow up a little. */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (m_6898_(stack)) {
			if (!level().isClientSide() && getAge() == 0 && !isInLove()) {
				m_142075_(player, hand, stack);
				setInLove(player);
				return InteractionResult.SUCCESS;
			}
			if (isBaby()) {
				m_142075_(player, hand, stack);
				setAge(Math.min(0, getAge() + 2400));
				return InteractionResult.m_19078_(level().isClientSide());
			}
			if (level().isClientSide())
				return InteractionResult.CONSUME;
		}
		return super.m_6071_(player, hand);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (getAge() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.putInt("InLove", inLove);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		inLove = tag.getInt("InLove");
	}
}
