// Stand-in for the host's MenuScreens: only what the mod uses.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		if (SCREENS.put(type, factory) != null)
			throw new IllegalStateException("Duplicate registration for " + type);
	}

	// Stand-in only: whether a screen is bound to the menu type.
	public static boolean standInHasScreen(MenuType<?> type) {
		return SCREENS.containsKey(type);
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public static <M extends AbstractContainerMenu> Screen open(MenuType<?> type, M menu, Inventory inventory, Component title) {
		// An unbound type gives null here, and the caller passes in a ready menu; Minecraft's
		// screen factory takes a window id, builds the menu itself and logs a warning for an
		// unbound type.
		ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) SCREENS.get(type);
		if (constructor == null)
			return null;
		Screen screen = constructor.m_96214_(menu, inventory, title);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_.f_36096_ = menu;
		minecraft.m_91152_(screen);
		return screen;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
