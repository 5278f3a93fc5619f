// Stand-in for the host's Zombie: only what the mod uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public Zombie(Level level) {
		this(EntityType.f_20501_, level);
	}

	@Override
	protected void standInDefaultAttributes(AttributeMap map) {
		super.standInDefaultAttributes(map);
		map.standInAdd(Attributes.f_22279_, 0.23).standInAdd(Attributes.f_22281_, 3.0).standInAdd(Attributes.f_22284_, 2.0);
	}

	@Override
	public float m_20192_() {
		// Always the adult value; the game's baby zombies use a lower one.
		return 1.74F;
	}
}
