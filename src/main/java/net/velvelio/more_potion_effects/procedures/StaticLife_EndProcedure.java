/*
 * Settles the "static_damage" number kept in the entity's persistent data and then sets it back to
 * 0.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;

public class StaticLife_EndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A value of 0 or more is dealt one queued step later as damage of the
		// more_potion_effects:static_damage type. A negative value is instead applied at once:
		// m_21153_ receives m_21223_() minus the value, so -4 raises it by 4.
		if (entity.getPersistentData().m_128459_("static_damage") >= 0) {
			MorePotionEffectsMod.queueServerWork(1, () -> {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("more_potion_effects:static_damage")))),
						(float) Math.min(entity.getPersistentData().m_128459_("static_damage"), Math.pow(2, 63) - 1));
				entity.getPersistentData().m_128347_("static_damage", 0);
			});
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - entity.getPersistentData().m_128459_("static_damage")));
			entity.getPersistentData().m_128347_("static_damage", 0);
		}
	}
}
