// Stand-in for the host's ThrownItemRenderer: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

// Draws an entity as the flat sprite of the item it supplies.
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	// Stand-in only: the item this renderer would draw for the entity.
	public ItemStack standInItem(T entity) {
		return entity.m_7846_();
	}
}
