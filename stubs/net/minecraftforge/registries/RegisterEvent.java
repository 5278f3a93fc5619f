// Stand-in for the host's RegisterEvent: only what the mod uses.
// The loader fires one per registry, in standInRegistryKeys() order, on the mod bus.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

import java.util.List;
import java.util.function.Supplier;

/**
 * Forwards each register call whose key matches this event's registry key to the MappedRegistry
 * store for that key and ignores calls for other keys, as Forge does.
 */
public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> registryKey;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
		this.registryKey = registryKey;
	}

	public static List<ResourceKey<? extends Registry<?>>> standInRegistryKeys() {
		return List.of(Registries.f_256840_, Registries.f_256929_, Registries.f_256747_, Registries.f_256762_, Registries.f_256939_,
				Registries.f_256913_, Registries.f_256973_, Registries.f_256890_, Registries.f_256798_, Registries.f_256728_,
				Registries.f_279569_);
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registryKey;
	}

	public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
		if (registryKey.equals(key))
			MappedRegistry.standInByKey(key).register(name, valueSupplier.get());
	}
}
