/*
 * Registers a JEI plugin that, when JEI gathers recipes, attaches an information page to the
 * Elementium item.
 */
package net.velvelio.more_potion_effects.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class MorePotionEffectsModJeiInformation implements IModPlugin {
	@Override
	public ResourceLocation getPluginUid() {
		// JEI tells plugins apart by this id, so no other plugin may use it.
		return new ResourceLocation("more_potion_effects:information");
	}

	public void registerRecipes(IRecipeRegistration registration) {
		// The list holds one stack, so only this item gets the information text.
		registration.addIngredientInfo(List.of(new ItemStack(MorePotionEffectsModItems.ELEMENTIUM.get())), VanillaTypes.ITEM_STACK, Component.m_237115_("jei.more_potion_effects.dev"));
	}
}
