// Stand-in for the game (not the real Minecraft): a move control that flies straight to the wanted point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlyingMoveControl extends MoveControl {
	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
	}

	@Override
	protected Attribute speedAttribute() {
		return Attributes.f_22280_;
	}

	@Override
	protected boolean flies() {
		return true;
	}
}
