package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleTreasureElementiumItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleTreasureElementiumItem() {
		// 9 potions, 240 s, 100 ticks of cooldown, 12 blocks of range.
		super(9, 240, 100, 12);
	}
}
