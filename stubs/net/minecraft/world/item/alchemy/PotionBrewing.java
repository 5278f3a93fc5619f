// Stand-in for the host's PotionBrewing: only what the mod uses.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
	private static final List<Mix> POTION_MIXES = new ArrayList<>();
	private static final List<ContainerMix> CONTAINER_MIXES = List.of(new ContainerMix(Items.f_42589_, Ingredient.m_43929_(Items.f_42403_), Items.f_42736_),
			new ContainerMix(Items.f_42736_, Ingredient.m_43929_(Items.f_42735_), Items.f_42739_));

	static {
		// Only these four water mixes exist, unlike the game, which also brews from awkward and
		// other potions.
		m_43513_(Potions.f_43599_, Items.f_42588_, Potions.f_43602_);
		m_43513_(Potions.f_43599_, Items.f_42451_, Potions.f_43600_);
		m_43513_(Potions.f_43599_, Items.f_42501_, Potions.f_43600_);
		m_43513_(Potions.f_43599_, Items.f_42525_, Potions.f_43601_);
	}

	private record Mix(Potion from, Ingredient ingredient, Potion to) {
	}

	private record ContainerMix(Item from, Ingredient ingredient, Item to) {
	}

	private static void m_43513_(Potion from, Item ingredient, Potion to) {
		POTION_MIXES.add(new Mix(from, Ingredient.m_43929_(ingredient), to));
	}

	private static boolean isPotionContainer(ItemStack stack) {
		Item item = stack.m_41720_();
		return item == Items.f_42589_ || item == Items.f_42736_ || item == Items.f_42739_;
	}

	public static boolean m_43506_(ItemStack ingredient) {
		return CONTAINER_MIXES.stream().anyMatch(mix -> mix.ingredient().test(ingredient)) || POTION_MIXES.stream().anyMatch(mix -> mix.ingredient().test(ingredient));
	}

	public static ItemStack m_43529_(ItemStack ingredient, ItemStack input) {
		if (input.m_41619_() || !isPotionContainer(input))
			return input;
		Potion potion = PotionUtils.m_43579_(input);
		// A container mix changes the bottle and keeps only the potion id.
		for (ContainerMix mix : CONTAINER_MIXES)
			if (mix.from() == input.m_41720_() && mix.ingredient().test(ingredient))
				return PotionUtils.m_43549_(new ItemStack(mix.to()), potion);
		for (Mix mix : POTION_MIXES)
			if (mix.from() == potion && mix.ingredient().test(ingredient))
				return PotionUtils.m_43549_(new ItemStack(input.m_41720_()), mix.to());
		return input;
	}
}
