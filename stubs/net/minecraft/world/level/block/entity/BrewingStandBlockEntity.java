// Stand-in for the host's BrewingStandBlockEntity: only its brew step, over the slots
// 0-2 (bottles), 3 (ingredient) and 4 (fuel).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.brewing.PotionBrewEvent;

public class BrewingStandBlockEntity {
	private static final int[] BOTTLES = { 0, 1, 2 };

	public static void standInBrew(NonNullList<ItemStack> items) {
		NonNullList<ItemStack> copies = NonNullList.m_122780_(items.size(), ItemStack.f_41583_);
		for (int i = 0; i < items.size(); i++)
			copies.set(i, items.get(i).m_41777_());
		if (MinecraftForge.EVENT_BUS.post(new PotionBrewEvent.Pre(copies))) {
			for (int i = 0; i < items.size(); i++)
				items.set(i, copies.get(i));
			return;
		}
		ItemStack ingredient = items.get(3);
		BrewingRecipeRegistry.brewPotions(items, ingredient, BOTTLES);
		MinecraftForge.EVENT_BUS.post(new PotionBrewEvent.Post(items));
		ItemStack remainder = ingredient.getCraftingRemainingItem();
		ingredient.m_41774_(1);
		// with some ingredient left, the host drops the remainder beside the stand
		items.set(3, ingredient.m_41619_() ? remainder : ingredient);
	}
}
