// Stand-in for the host's Explosion: only what the mod uses.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/**
 * Only stores its arguments; it breaks and pushes nothing.
 */
public class Explosion {
	@Nullable
	public final Entity source;
	public final double x, y, z;
	public final float radius;
	public final Level.ExplosionInteraction interaction;

	public Explosion(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}
}
