package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleEndItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleEndItem() {
		// 8 potions, 210 s, 143 ticks of cooldown, 11 blocks of range.
		super(8, 210, 143, 11);
	}
}
