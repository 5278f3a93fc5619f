// Stand-in for the host's ClickType: only what the mod uses.
package net.minecraft.world.inventory;

public enum ClickType {
	QUICK_MOVE
}
