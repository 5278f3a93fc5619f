// Stand-in for the host's net.minecraftforge.common.brewing.IBrewingRecipe (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
	boolean isInput(ItemStack input);

	boolean isIngredient(ItemStack ingredient);

	/** The output, or an empty stack when this recipe does not brew these. */
	ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
