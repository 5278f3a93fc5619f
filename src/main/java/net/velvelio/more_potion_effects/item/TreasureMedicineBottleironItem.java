package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleironItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleironItem() {
		// 2 potions, 60 s, 357 ticks of cooldown, 5 blocks of range.
		super(2, 60, 357, 5);
	}
}
