// Part of the host stand-in, standing for no host class: loads the @JeiPlugin classes and keeps what they register.
package mezz.jei.library.load;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class StandInJei {
	public record IngredientInfo(List<?> ingredients, IIngredientType<?> type, List<Component> description) {
	}

	public record BrewingRecipe(List<ItemStack> getIngredients, List<ItemStack> getPotionInputs, ItemStack getPotionOutput) implements IJeiBrewingRecipe {
	}

	private static final Map<ResourceLocation, IModPlugin> PLUGINS = new LinkedHashMap<>();
	private static final Map<RecipeType<?>, List<Object>> RECIPES = new LinkedHashMap<>();
	private static final List<IngredientInfo> INGREDIENT_INFO = new ArrayList<>();

	private StandInJei() {
	}

	/**
	 * Unlike JEI, which finds plugins by their annotation and logs a failing plugin before going
	 * on, this takes the given classes and lets any error end the load.
	 */
	public static void loadPlugins(List<Class<?>> pluginClasses) {
		PLUGINS.clear();
		RECIPES.clear();
		INGREDIENT_INFO.clear();
		for (Class<?> pluginClass : pluginClasses) {
			if (!pluginClass.isAnnotationPresent(JeiPlugin.class) || !IModPlugin.class.isAssignableFrom(pluginClass))
				throw new IllegalArgumentException(pluginClass + " is not an IModPlugin marked @JeiPlugin");
			IModPlugin plugin;
			try {
				plugin = (IModPlugin) pluginClass.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to create JEI plugin " + pluginClass, e);
			}
			PLUGINS.put(plugin.getPluginUid(), plugin);
		}
		Registration registration = new Registration();
		for (IModPlugin plugin : PLUGINS.values())
			plugin.registerRecipes(registration);
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> recipes(RecipeType<T> type) {
		return Collections.unmodifiableList((List<T>) RECIPES.getOrDefault(type, List.of()));
	}

	public static List<IngredientInfo> ingredientInfo() {
		return Collections.unmodifiableList(INGREDIENT_INFO);
	}

	private static final class Registration implements IRecipeRegistration, IVanillaRecipeFactory {
		@Override
		public IVanillaRecipeFactory getVanillaRecipeFactory() {
			return this;
		}

		@Override
		public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
			for (T recipe : recipes)
				if (!recipeType.getRecipeClass().isInstance(recipe))
					throw new IllegalArgumentException("Recipe " + recipe + " is not a " + recipeType.getRecipeClass());
			RECIPES.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
		}

		@Override
		public <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
			INGREDIENT_INFO.add(new IngredientInfo(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
		}

		@Override
		public IJeiBrewingRecipe createBrewingRecipe(List<ItemStack> ingredients, List<ItemStack> potionInputs, ItemStack potionOutput) {
			if (ingredients.isEmpty() || potionInputs.isEmpty())
				throw new IllegalArgumentException("A brewing recipe needs ingredients and potion inputs");
			return new BrewingRecipe(List.copyOf(ingredients), List.copyOf(potionInputs), potionOutput);
		}
	}
}
