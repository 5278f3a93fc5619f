// Stand-in for the host's net.minecraft.world.item.SplashPotionItem (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.item;

public class SplashPotionItem extends PotionItem {
	public SplashPotionItem(Item.Properties properties) {
		super(properties);
	}
}
