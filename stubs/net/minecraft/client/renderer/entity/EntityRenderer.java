// Stand-in for the host's EntityRenderer: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

// Nothing is drawn; a renderer only exists for its entity type.
public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}
}
