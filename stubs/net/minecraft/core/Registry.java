// Stand-in for the host's Registry: only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;

public interface Registry<T> extends Iterable<T> {
	@Nullable
	T m_7745_(@Nullable ResourceLocation name);

	@Nullable
	ResourceLocation m_7981_(T value);

	boolean m_7804_(ResourceLocation name);

	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	static <T> T m_122961_(Registry<? super T> registry, String name, T value) {
		return m_122965_(registry, new ResourceLocation(name), value);
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		((MappedRegistry<V>) registry).register(name, value);
		return value;
	}
}
