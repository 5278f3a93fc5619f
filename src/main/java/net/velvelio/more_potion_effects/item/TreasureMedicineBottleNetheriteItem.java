package net.velvelio.more_potion_effects.item;

public class TreasureMedicineBottleNetheriteItem extends TreasureMedicineBottleItem {
	public TreasureMedicineBottleNetheriteItem() {
		// 6 potions, 150 s, 229 ticks of cooldown, 9 blocks of range.
		super(6, 150, 229, 9);
	}
}
