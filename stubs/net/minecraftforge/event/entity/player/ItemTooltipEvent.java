// Stand-in for the host's ItemTooltipEvent: only what the mod uses.
package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

// Posted on the Forge bus after an item's tooltip lines are built (Minecraft.standInTooltip); the list is mutable.
public class ItemTooltipEvent extends PlayerEvent {
	private final TooltipFlag flags;
	private final ItemStack itemStack;
	private final List<Component> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, @Nullable Player entity, List<Component> list, TooltipFlag flags) {
		super(entity);
		this.itemStack = itemStack;
		this.toolTip = list;
		this.flags = flags;
	}

	public TooltipFlag getFlags() {
		return flags;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public List<Component> getToolTip() {
		return toolTip;
	}

	@Override
	@Nullable
	public Player getEntity() {
		return super.getEntity();
	}
}
