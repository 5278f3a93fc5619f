// Stand-in for the host's SplashPotionItem: only what the mod uses.
package net.minecraft.world.item;

public class SplashPotionItem extends PotionItem {
	public SplashPotionItem(Item.Properties properties) {
		super(properties);
	}
}
