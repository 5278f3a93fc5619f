// Stand-in for the host's IRecipeRegistration: only what the mod uses.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
	IVanillaRecipeFactory getVanillaRecipeFactory();

	<T> void addRecipes(RecipeType<T> recipeType, List<T> recipes);

	<T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents);
}
