// Stand-in for the game (not the real Minecraft): a point or motion in space.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/**
 * An immutable point or motion whose arithmetic returns new vectors; equals compares coordinates
 * with ==, so NaN never matches and 0.0 matches -0.0, where the game uses Double.compare.
 */
public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	/** The middle of the bottom face of a block. */
	public static Vec3 atBottomCenterOf(Vec3i pos) {
		return new Vec3(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
	}

	public double x() {
		return f_82479_;
	}

	public double y() {
		return f_82480_;
	}

	public double z() {
		return f_82481_;
	}

	public double m_7096_() {
		return x();
	}

	public double m_7098_() {
		return y();
	}

	public double m_7094_() {
		return z();
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(f_82479_ + dx, f_82480_ + dy, f_82481_ + dz);
	}

	public Vec3 add(Vec3 v) {
		return add(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public Vec3 subtract(Vec3 v) {
		return add(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	public Vec3 scale(double f) {
		return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f);
	}

	public double lengthSqr() {
		return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_;
	}

	public double distanceToSqr(Vec3 v) {
		return subtract(v).lengthSqr();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
	}
}
