/*
 * On the client, binds the homing arrow entity type to a renderer during the mod-bus renderer
 * registration event.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MorePotionEffectsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite, so the entity has to supply
		// that item.
		event.registerEntityRenderer(MorePotionEffectsModEntities.HOMING_ARROW.get(), ThrownItemRenderer::new);
	}
}
