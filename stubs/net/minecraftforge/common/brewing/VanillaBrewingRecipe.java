// Stand-in for the host's VanillaBrewingRecipe: only what the mod uses.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;

public class VanillaBrewingRecipe implements IBrewingRecipe {
	@Override
	public boolean isInput(ItemStack stack) {
		Item item = stack.m_41720_();
		return item == Items.f_42589_ || item == Items.f_42736_ || item == Items.f_42739_ || item == Items.f_42590_;
	}

	@Override
	public boolean isIngredient(ItemStack stack) {
		return PotionBrewing.m_43506_(stack);
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		if (input.m_41619_() || ingredient.m_41619_() || !isIngredient(ingredient))
			return ItemStack.f_41583_;
		ItemStack result = PotionBrewing.m_43529_(ingredient, input);
		return result == input ? ItemStack.f_41583_ : result;
	}
}
