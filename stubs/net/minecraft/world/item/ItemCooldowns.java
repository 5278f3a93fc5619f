// Stand-in for the host's net.minecraft.world.item.ItemCooldowns (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-player item cooldowns, counted in the player's own ticks (m_41518_ is called once per player tick). */
public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

	/** The part of the cooldown still to run, 1 just after it started, 0 when over. */
	public float m_41521_(Item item, float partialTicks) {
		int[] startEnd = cooldowns.get(item);
		if (startEnd == null)
			return 0.0F;
		float left = startEnd[1] - (tickCount + partialTicks);
		return Math.max(0.0F, left / (startEnd[1] - startEnd[0]));
	}

	public void m_41518_() {
		tickCount++;
		cooldowns.values().removeIf(startEnd -> startEnd[1] <= tickCount);
	}

	public void m_41524_(Item item, int ticks) {
		if (ticks > 0)
			cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
		else
			cooldowns.remove(item);
	}
}
