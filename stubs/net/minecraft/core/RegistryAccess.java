// Stand-in for the host's net.minecraft.core.RegistryAccess (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Optional;

public interface RegistryAccess {
	/** The stand-in's one set of registries (the same stores as BuiltInRegistries and ForgeRegistries). */
	RegistryAccess STAND_IN = new RegistryAccess() {
	};

	/** Stand-in only: the shared RegistryAccess (what Level.m_9598_() gives). */
	static RegistryAccess standIn() {
		return STAND_IN;
	}

	/** registryOrThrow */
	@SuppressWarnings("unchecked")
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return MappedRegistry.standInByKey((ResourceKey<? extends Registry<E>>) key);
	}

	/** registry */
	default <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
		return Optional.of(m_175515_(key));
	}
}
