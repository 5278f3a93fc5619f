/*
 * Registers one creative tab, keyed "morepotioneffects" in the "more_potion_effects" namespace,
 * through a DeferredRegister. The builder lambda runs only when the registry entry is created. Its
 * display callback lists the Elementium item and eight treasure medicine bottle variants in a
 * fixed order. It then appends whatever stacks PotionBrewingSystem.getCustomsPotionStacks returns
 * each time the callback runs, so the tab follows the brewing system's current state.
 */
package net.velvelio.more_potion_effects.init;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;

public class MorePotionEffectsModTabs {

	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "more_potion_effects");

	public static final RegistryObject<CreativeModeTab> MOREPOTIONEFFECTS = REGISTRY.register("morepotioneffects",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_potion_effects.morepotioneffects")).m_257737_(() -> new ItemStack(MorePotionEffectsModItems.ELEMENTIUM.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MorePotionEffectsModItems.ELEMENTIUM.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_IRON.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_GOLD.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_DIAMOND.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_NETHERITE.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_NETHER.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_END.get());
				tabData.m_246326_(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_ELEMENTIUM.get());

				// Add dynamically generated potions from custom system
				List<ItemStack> generatedPotions = PotionBrewingSystem.getCustomsPotionStacks();
				for (ItemStack potionStack : generatedPotions) {
					// Generated stacks for which m_41619_ is true are dropped here, so only the
					// rest are passed to m_246342_.
					if (!potionStack.m_41619_()) {
						tabData.m_246342_(potionStack);
					}
				}
			}).m_257652_());
}
