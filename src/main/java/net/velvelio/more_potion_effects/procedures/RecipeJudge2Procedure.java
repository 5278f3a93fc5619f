/*
 * Returns true only when recipe_page on the m_21205_ stack's tag equals exactly 2 as a double, so
 * a value such as 2.5 yields false.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RecipeJudge2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("recipe_page") == 2)
			return true;
		return false;
	}

}
