// Stand-in for the host's mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package mezz.jei.api.recipe.vanilla;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface IJeiBrewingRecipe {
	List<ItemStack> getPotionInputs();

	List<ItemStack> getIngredients();

	ItemStack getPotionOutput();
}
