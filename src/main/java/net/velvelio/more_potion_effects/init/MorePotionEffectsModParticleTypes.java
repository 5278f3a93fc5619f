/*
 * Registers the one custom particle type, absorption_heart, which the client later pairs with its
 * sprite provider.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorePotionEffectsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "more_potion_effects");
	/**
	 * The false argument means this particle does not override the particle limiter.
	 */
	public static final RegistryObject<SimpleParticleType> ABSORPTION_HEART = REGISTRY.register("absorption_heart", () -> new SimpleParticleType(false));
}
