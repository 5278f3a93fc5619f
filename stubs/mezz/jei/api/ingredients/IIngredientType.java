// Stand-in for the host's mezz.jei.api.ingredients.IIngredientType (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
