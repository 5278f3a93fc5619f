package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleDiamondItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleDiamondItem() {
		// 4 potions, 120 s, 271 ticks of cooldown, 7 blocks of range.
		super(4, 120, 271, 7);
	}
}
