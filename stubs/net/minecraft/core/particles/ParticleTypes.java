// Stand-in for the host's ParticleTypes: only what the mod uses.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123797_ = register("crit", false);
	public static final SimpleParticleType f_123798_ = register("damage_indicator", true);
	public static final SimpleParticleType f_123746_ = register("soul", false);
	public static final SimpleParticleType f_123765_ = register("squid_ink", true);
	public static final SimpleParticleType f_123767_ = register("totem_of_undying", false);
	public static final SimpleParticleType f_123787_ = register("falling_obsidian_tear", false);

	private static SimpleParticleType register(String name, boolean overrideLimiter) {
		return Registry.m_122961_(BuiltInRegistries.f_257034_, name, new SimpleParticleType(overrideLimiter));
	}
}
