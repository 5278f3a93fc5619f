// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRenderer (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

// Nothing is drawn; a renderer only exists for its entity type.
public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}
}
