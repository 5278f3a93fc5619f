/*
 * Harmful effect that makes living mobs near the affected entity call m_6710_ on it, but only mobs
 * that pass m_6779_ and have a positive f_22281_ attribute. The search radius grows with the
 * amplifier, and m_6584_ limits the work to durations divisible by 5.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AggroMobEffect extends MobEffect {
    private static final double BASE_RANGE = 16.0;
    private static final double RANGE_PER_LEVEL = 8.0;

    public AggroMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFB60E0E);
    }

    /**
     * For example, durations 100 and 95 pass, 99 does not, and 0 passes too.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return duration % 5 == 0;  // Check every 5 ticks
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {
        if (target.m_9236_().m_5776_() || !target.m_6084_()) return;

        // Amplifier 0 gives 16, amplifier 1 gives 24 and amplifier 2 gives 32.
        double range = BASE_RANGE + (amplifier * RANGE_PER_LEVEL);
        ServerLevel serverLevel = (ServerLevel) target.m_9236_();

        serverLevel.m_45976_(Mob.class, target.m_20191_().m_82400_(range))
                .stream()
                .filter(mob -> mob.m_6084_() &&
                        mob.m_6779_(target) &&
                        canFight(mob))
                .filter(mob -> !(target instanceof Mob) || mob != target)  // Avoid targeting self if target is a Mob
                .forEach(mob -> mob.m_6710_(target));
    }

    /**
     * A mob is left out if it has no f_22281_ attribute instance or that attribute's value is zero
     * or less.
     */
    private boolean canFight(Mob mob) {
        AttributeInstance attr = mob.m_21051_(Attributes.f_22281_);
        return attr != null && attr.m_22135_() > 0;
    }
}
