package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleNetherItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleNetherItem() {
		// 7 potions, 180 s, 186 ticks of cooldown, 10 blocks of range.
		super(7, 180, 186, 10);
	}
}
