// Stand-in for the host's BrewingRecipeRegistry: only what the mod uses.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
	private static final List<IBrewingRecipe> recipes = new ArrayList<>(List.of(new VanillaBrewingRecipe()));

	public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
		return addRecipe(new BrewingRecipe(input, ingredient, output));
	}

	public static boolean addRecipe(IBrewingRecipe recipe) {
		return recipes.add(recipe);
	}

	public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		if (input.m_41619_() || input.m_41613_() != 1)
			return ItemStack.f_41583_;
		if (ingredient.m_41619_())
			return ItemStack.f_41583_;
		for (IBrewingRecipe recipe : recipes) {
			ItemStack output = recipe.getOutput(input, ingredient);
			if (!output.m_41619_())
				return output;
		}
		return ItemStack.f_41583_;
	}

	public static boolean isValidIngredient(ItemStack stack) {
		return !stack.m_41619_() && recipes.stream().anyMatch(recipe -> recipe.isIngredient(stack));
	}

	public static boolean isValidInput(ItemStack stack) {
		return stack.m_41613_() == 1 && recipes.stream().anyMatch(recipe -> recipe.isInput(stack));
	}
}
