/*
 * On the client, links the absorption_heart particle type to its sprite-based provider when
 * particle providers are registered.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.client.particle.AbsorptionHeartParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MorePotionEffectsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the loaded sprites to AbsorptionHeartParticle.provider, which
		// builds the provider that creates each particle.
		event.registerSpriteSet(MorePotionEffectsModParticleTypes.ABSORPTION_HEART.get(), AbsorptionHeartParticle::provider);
	}
}
