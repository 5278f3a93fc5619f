// Stand-in for the host's EntityRendererProvider: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	// The host's context carries the render dispatchers and models; the headless stand-in has none.
	class Context {
	}
}
