// Stand-in for the host's mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IVanillaRecipeFactory {
	IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, ItemStack potionInput, ItemStack potionOutput);

	IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput);
}
