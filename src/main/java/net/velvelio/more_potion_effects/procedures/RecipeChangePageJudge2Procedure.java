/*
 * Returns true exactly when recipe_page on the m_21205_ stack's tag is above 1, the same condition
 * under which RecipeChangePage2Procedure decrements it.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RecipeChangePageJudge2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("recipe_page") > 1)
			return true;
		return false;
	}

}
