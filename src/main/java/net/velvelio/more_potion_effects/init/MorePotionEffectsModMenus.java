/*
 * Registers two menu types in the mod's menu register, one for the bottle GUI and one for the
 * recipe introduction.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.world.inventory.RecipeIntroductionMenu;
import net.velvelio.more_potion_effects.world.inventory.TreasureMedicineBottleGUIMenu;

public class MorePotionEffectsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "more_potion_effects");
	/**
	 * IForgeMenuType.create takes a factory that also receives a network buffer, so each menu
	 * constructor must accept the window id, the player inventory and that buffer of extra data
	 * sent by the server.
	 */
	public static final RegistryObject<MenuType<TreasureMedicineBottleGUIMenu>> TREASURE_MEDICINE_BOTTLE_GUI = REGISTRY.register("treasure_medicine_bottle_gui", () ->  IForgeMenuType.create(TreasureMedicineBottleGUIMenu::new));
	public static final RegistryObject<MenuType<RecipeIntroductionMenu>> RECIPE_INTRODUCTION = REGISTRY.register("recipe_introduction", () -> IForgeMenuType.create(RecipeIntroductionMenu::new));
}
