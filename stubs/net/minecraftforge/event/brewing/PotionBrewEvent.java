// Stand-in for the host's PotionBrewEvent: only what the mod uses.
package net.minecraftforge.event.brewing;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class PotionBrewEvent extends Event {
	private final NonNullList<ItemStack> stacks;

	protected PotionBrewEvent(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public ItemStack getItem(int index) {
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.f_41583_;
	}

	public void setItem(int index, ItemStack stack) {
		if (index < stacks.size())
			stacks.set(index, stack);
	}

	// Before the brew, on copies of the stand's slots; a listener that cancels it has set the slots itself.
	@Cancelable
	public static class Pre extends PotionBrewEvent {
		public Pre(NonNullList<ItemStack> stacks) {
			super(stacks);
		}
	}

	// After the brew, before the ingredient is used up.
	public static class Post extends PotionBrewEvent {
		public Post(NonNullList<ItemStack> stacks) {
			super(stacks);
		}
	}
}
