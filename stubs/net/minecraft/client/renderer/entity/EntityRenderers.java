// Stand-in for the host's EntityRenderers: only what the mod uses.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	// Stand-in only: the renderer the bound provider makes for the type, or null when none is bound.
	@Nullable
	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> standInCreateRenderer(EntityType<T> type) {
		EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(type);
		return provider == null ? null : provider.m_174009_(new EntityRendererProvider.Context());
	}
}
