// Stand-in for the host's IIngredientType: only what the mod uses.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
