// Stand-in for the host's LingeringPotionItem: only what the mod uses.
package net.minecraft.world.item;

public class LingeringPotionItem extends PotionItem {
	public LingeringPotionItem(Item.Properties properties) {
		super(properties);
	}
}
