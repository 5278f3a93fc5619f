// Stand-in for the host's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public final class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.INSTANCE.get(type.getName(), true);
	}
}
