// Stand-in for the host's RegistryAccess: only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Optional;

public interface RegistryAccess {
	RegistryAccess STAND_IN = new RegistryAccess() {
	};

	static RegistryAccess standIn() {
		return STAND_IN;
	}

	@SuppressWarnings("unchecked")
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return MappedRegistry.standInByKey((ResourceKey<? extends Registry<E>>) key);
	}

	/**
	 * Never empty here; the game's result is empty for a registry the access lacks.
	 */
	default <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
		return Optional.of(m_175515_(key));
	}
}
