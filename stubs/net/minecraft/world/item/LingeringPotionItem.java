// Stand-in for the host's net.minecraft.world.item.LingeringPotionItem (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.item;

public class LingeringPotionItem extends PotionItem {
	public LingeringPotionItem(Item.Properties properties) {
		super(properties);
	}
}
