// Stand-in for the host's IVanillaRecipeFactory: only what the mod uses.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IVanillaRecipeFactory {
	IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput);
}
