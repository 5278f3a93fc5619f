/*
 * During client setup, attaches a screen constructor to each of the two menu types so that opening
 * those menus shows their screens.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.velvelio.more_potion_effects.client.gui.RecipeIntroductionScreen;
import net.velvelio.more_potion_effects.client.gui.TreasureMedicineBottleGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MorePotionEffectsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves these calls onto the main thread, because setup events may run in
		// parallel with other mods and MenuScreens holds shared state.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MorePotionEffectsModMenus.TREASURE_MEDICINE_BOTTLE_GUI.get(), TreasureMedicineBottleGUIScreen::new);
			MenuScreens.m_96206_(MorePotionEffectsModMenus.RECIPE_INTRODUCTION.get(), RecipeIntroductionScreen::new);
		});
	}
}
