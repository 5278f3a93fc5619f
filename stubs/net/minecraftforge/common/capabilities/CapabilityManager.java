// Stand-in for the host's net.minecraftforge.common.capabilities.CapabilityManager (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

/** One Capability per type name; RegisterCapabilitiesEvent marks it registered. */
public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	synchronized <T> Capability<T> get(String name, boolean registering) {
		Capability<T> cap = (Capability<T>) providers.computeIfAbsent(name, Capability::new);
		if (registering)
			cap.registered = true;
		return cap;
	}
}
