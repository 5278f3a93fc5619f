/*
 * Returns true only when the stack from m_21205_ on a living entity, or ItemStack.f_41583_
 * otherwise, holds a "recipe_page" number of exactly 1.0; a null entity gives false.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RecipeJudgeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("recipe_page")) == 1.0) {
			return true;
		}
		return false;
	}
}
