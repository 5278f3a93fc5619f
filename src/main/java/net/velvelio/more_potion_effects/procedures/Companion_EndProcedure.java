/*
 * Takes back the stat bonuses recorded in the entity's persistent data. For five attributes,
 * m_22100_ receives the current m_22115_ value minus the matching extra_* double. Then those
 * doubles and companion_death_num are set to 0.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Companion_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()-(entity.getPersistentData().m_128459_("extra_maxhealth")));
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()-(entity.getPersistentData().m_128459_("extra_armor")));
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()-(entity.getPersistentData().m_128459_("extra_armor_toughness")));
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()-(entity.getPersistentData().m_128459_("extra_attack")));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_()-(entity.getPersistentData().m_128459_("extra_speed")));
		// Because the extras are zeroed right after being subtracted, a second call subtracts 0
		// and leaves the attributes as they are.
		entity.getPersistentData().m_128347_("companion_death_num", 0);
		entity.getPersistentData().m_128347_("extra_maxhealth", 0);
		entity.getPersistentData().m_128347_("extra_armor", 0);
		entity.getPersistentData().m_128347_("extra_armor_toughness", 0);
		entity.getPersistentData().m_128347_("extra_attack", 0);
		entity.getPersistentData().m_128347_("extra_speed", 0);
	}
}
