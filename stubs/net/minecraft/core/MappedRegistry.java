// Stand-in for the host's MappedRegistry: the one store of a registry kind, seen both as the
// vanilla Registry and as Forge's IForgeRegistry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

import javax.annotation.Nullable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private static final Map<ResourceLocation, MappedRegistry<?>> STORES = new HashMap<>();
	private static final Map<String, List<String>> VANILLA = Map.ofEntries(
			Map.entry("mob_effect", List.of("net.minecraft.world.effect.MobEffects")),
			Map.entry("item", List.of("net.minecraft.world.item.Items")),
			Map.entry("block", List.of("net.minecraft.world.level.block.Blocks")),
			Map.entry("potion", List.of("net.minecraft.world.item.alchemy.Potions")),
			Map.entry("enchantment", List.of("net.minecraft.world.item.enchantment.Enchantments")),
			Map.entry("entity_type", List.of("net.minecraft.world.entity.EntityType")),
			Map.entry("attribute", List.of("net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraftforge.common.ForgeMod")),
			Map.entry("menu", List.of("net.minecraft.world.inventory.MenuType")),
			Map.entry("sound_event", List.of("net.minecraft.sounds.SoundEvents")),
			Map.entry("particle_type", List.of("net.minecraft.core.particles.ParticleTypes")),
			Map.entry("damage_type", List.of("net.minecraft.world.damagesource.DamageTypes")));

	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();
	@Nullable
	private final ResourceLocation defaultName;
	private boolean bootstrapped;

	private MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		String path = key.m_135782_().m_135815_();
		this.defaultName = path.equals("item") || path.equals("block") ? new ResourceLocation("air") : null;
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> MappedRegistry<T> standInByKey(ResourceKey<? extends Registry<T>> registryKey) {
		return (MappedRegistry<T>) STORES.computeIfAbsent(registryKey.m_135782_(), k -> new MappedRegistry<>(registryKey));
	}

	public static <V> V standInRegister(IForgeRegistry<? super V> registry, String path, V value) {
		registry.register(path, value);
		return value;
	}

	private void bootstrap() {
		if (bootstrapped)
			return;
		bootstrapped = true;
		for (String name : VANILLA.getOrDefault(key.m_135782_().m_135815_(), List.of())) {
			try {
				Class.forName(name, true, MappedRegistry.class.getClassLoader());
			} catch (ClassNotFoundException ignored) {
				// that part of the stand-in is not there: no vanilla entries of this kind
			}
		}
	}

	@Nullable
	private T raw(@Nullable ResourceLocation name) {
		bootstrap();
		return name == null ? null : byName.get(name);
	}

	@Nullable
	private T orDefault(@Nullable ResourceLocation name) {
		T v = raw(name);
		return v == null && defaultName != null ? byName.get(defaultName) : v;
	}

	// ---- Registry (vanilla) ----
	@Override
	@Nullable
	public T m_7745_(@Nullable ResourceLocation name) {
		return orDefault(name);
	}

	@Override
	@Nullable
	public ResourceLocation m_7981_(T value) {
		bootstrap();
		ResourceLocation name = byValue.get(value);
		return name == null ? defaultName : name;
	}

	@Override
	public boolean m_7804_(ResourceLocation name) {
		return containsKey(name);
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> entryKey) {
		if (raw(entryKey.m_135782_()) == null)
			throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
		return holders.computeIfAbsent(entryKey, k -> new Holder.Reference<>(k, () -> raw(k.m_135782_())));
	}

	// ---- IForgeRegistry (Forge) ----
	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		@SuppressWarnings("unchecked")
		ResourceKey<Registry<T>> k = (ResourceKey<Registry<T>>) key;
		return k;
	}

	@Override
	public void register(String name, T value) {
		// A name without a namespace gets the default minecraft one; Forge instead prefixes it
		// with the id of the mod that is loading.
		register(new ResourceLocation(name), value);
	}

	@Override
	public synchronized void register(ResourceLocation name, T value) {
		// Registration is accepted at any time; Minecraft's and Forge's registries throw once they
		// are frozen after loading.
		bootstrap();
		if (value == null)
			throw new IllegalArgumentException("Can not register a null value: " + name);
		if (byName.containsKey(name))
			throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
		if (byValue.containsKey(value))
			throw new IllegalStateException("The object " + value + " has been registered twice (" + byValue.get(value) + ", " + name + ")");
		byName.put(name, value);
		byValue.put(value, name);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return raw(name) != null;
	}

	@Override
	@Nullable
	public T getValue(ResourceLocation name) {
		return orDefault(name);
	}

	@Override
	@Nullable
	public ResourceLocation getKey(T value) {
		return m_7981_(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		bootstrap();
		return Collections.unmodifiableSet(new LinkedHashSet<>(byName.keySet()));
	}

	@Override
	public Collection<T> getValues() {
		bootstrap();
		return List.copyOf(byName.values());
	}

	@Override
	public Iterator<T> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key.m_135782_() + "]";
	}
}
