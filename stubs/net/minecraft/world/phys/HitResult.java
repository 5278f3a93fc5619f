// Stand-in for the host's HitResult: only what the mod uses.
package net.minecraft.world.phys;

public abstract class HitResult {
	private final Vec3 location;

	protected HitResult(Vec3 location) {
		this.location = location;
	}

	public abstract Type m_6662_();

	public Vec3 m_82450_() {
		return location;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
