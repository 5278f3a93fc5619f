// Stand-in for the host's net.minecraft.core.Registry (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface Registry<T> extends Iterable<T> {
	/** key: this registry's own key. */
	ResourceKey<? extends Registry<T>> m_123023_();

	@Nullable
	T m_7745_(@Nullable ResourceLocation name);

	@Nullable
	T m_6246_(@Nullable ResourceKey<T> key);

	@Nullable
	ResourceLocation m_7981_(T value);

	Optional<ResourceKey<T>> m_7854_(T value);

	boolean m_7804_(ResourceLocation name);

	Set<ResourceLocation> m_6566_();

	Set<Map.Entry<ResourceKey<T>, T>> m_6579_();

	/** getHolderOrThrow */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default Optional<T> m_6612_(@Nullable ResourceLocation name) {
		return Optional.ofNullable(m_7745_(name));
	}

	default Stream<T> m_123024_() {
		return StreamSupport.stream(spliterator(), false);
	}

	/** register under a plain id (no namespace means minecraft:); returns the value. */
	static <T> T m_122961_(Registry<? super T> registry, String name, T value) {
		return m_122965_(registry, new ResourceLocation(name), value);
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation name, T value) {
		((MappedRegistry<V>) registry).register(name, value);
		return value;
	}
}
