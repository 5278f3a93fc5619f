// Stand-in for the host's EntityLeaveLevelEvent: only what the mod uses.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityLeaveLevelEvent extends EntityEvent {
	public EntityLeaveLevelEvent(Entity entity, Level level) {
		super(entity);
	}
}
