// Stand-in for the host's Projectile: only what the mod uses.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
	/**
	 * The owner is kept by reference, whereas the host keeps the owner's UUID and looks the entity
	 * up from it.
	 */
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}
}
