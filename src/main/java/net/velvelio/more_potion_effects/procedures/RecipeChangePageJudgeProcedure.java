/*
 * Returns true exactly when recipe_page is below 2, matching the condition under which
 * RecipeChangePageProcedure increments it. Null entities return false.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RecipeChangePageJudgeProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("recipe_page") < 2)
			return true;
		return false;
	}

}
