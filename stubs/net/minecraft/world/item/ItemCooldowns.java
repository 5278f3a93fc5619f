// Stand-in for the host's ItemCooldowns: only what the mod uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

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
		// Zero or negative ticks clear the cooldown here; the game's version stores them as given.
		if (ticks > 0)
			cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
		else
			cooldowns.remove(item);
	}
}
