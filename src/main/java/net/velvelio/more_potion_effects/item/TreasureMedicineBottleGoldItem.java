package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleGoldItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleGoldItem() {
		// 3 potions, 90 s, 314 ticks of cooldown, 6 blocks of range.
		super(3, 90, 314, 6);
	}
}
