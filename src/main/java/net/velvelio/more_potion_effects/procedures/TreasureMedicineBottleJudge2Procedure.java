package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TreasureMedicineBottleJudge2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True while the main-hand bottle's page is above 1, so there is a previous page.
		ItemStack itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		return itemstack.m_41784_().m_128459_("page") > 1;
	}
}
