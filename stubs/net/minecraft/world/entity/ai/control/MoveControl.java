// Stand-in for the game (not the real Minecraft): steps a mob toward a wanted point each tick, at its movement speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	private boolean hasWanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		hasWanted = true;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		setWantedPosition(x, y, z, speed);
	}

	public boolean m_24995_() {
		return hasWanted;
	}

	public void stop() {
		hasWanted = false;
	}

	protected Attribute speedAttribute() {
		return Attributes.f_22279_;
	}

	/** Flying controls move in all three axes, stopping at a block; walking ones only across, climbing one block where the way up is free. */
	protected boolean flies() {
		return false;
	}

	public void tick() {
		if (!hasWanted)
			return;
		double dx = wantedX - mob.getX(), dy = flies() ? wantedY - mob.getY() : 0, dz = wantedZ - mob.getZ();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = mob.getAttributeValue(speedAttribute()) * speedModifier;
		if (dist <= Math.max(step, 0.05)) {
			mob.setPos(wantedX, flies() ? wantedY : mob.getY(), wantedZ);
			hasWanted = false;
			return;
		}
		double f = step / dist;
		double nx = mob.getX() + dx * f, ny = mob.getY() + dy * f, nz = mob.getZ() + dz * f;
		if (flies() && mob.level().getBlockState(BlockPos.containing(nx, ny, nz)).blocksMotion()) {
			hasWanted = false;
			return;
		}
		if (!flies()) {
			BlockPos feet = BlockPos.containing(nx, ny, nz);
			if (mob.level().getBlockState(feet).blocksMotion()) {
				if (mob.level().getBlockState(feet.above()).blocksMotion() || mob.level().getBlockState(feet.above().above()).blocksMotion()) {
					hasWanted = false;
					return;
				}
				ny = feet.getY() + 1;
			}
		}
		mob.lookAt(nx + dx, mob.getY() + mob.getEyeHeight() + dy, nz + dz);
		mob.setPos(nx, ny, nz);
	}
}
