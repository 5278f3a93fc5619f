// Stand-in for the host's ParticleOptions: only what the mod uses.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}
