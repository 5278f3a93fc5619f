// Stand-in for the host's net.minecraft.core.particles.ParticleType (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
