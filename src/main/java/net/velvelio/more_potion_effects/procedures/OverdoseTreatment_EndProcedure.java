package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;

public class OverdoseTreatment_EndProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sets overHealing, the key WeakeningrecoveryAbilityProcedure accumulates, to 0 instead of
		// removing the key.
		entity.getPersistentData().m_128347_("overHealing", 0);
	}

}
