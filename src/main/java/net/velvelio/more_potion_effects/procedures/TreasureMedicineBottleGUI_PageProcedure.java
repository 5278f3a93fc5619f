/*
 * Builds the page label for the bottle in the main hand from its page and max_potions tags, each
 * cast to int.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TreasureMedicineBottleGUI_PageProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty label.
		if (entity == null)
			return "";
		// "page/max_potions" of the main-hand bottle, for example "2/3".
		ItemStack itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		// The casts cut off the stored doubles, so 2.0 shows as 2.
		return (int) itemstack.m_41784_().m_128459_("page") + "/" + (int) itemstack.m_41784_().m_128459_("max_potions");
	}
}
