// Stand-in for the host's net.minecraft.core.particles.ParticleOptions (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** getType */
	ParticleType<?> m_6012_();
}
