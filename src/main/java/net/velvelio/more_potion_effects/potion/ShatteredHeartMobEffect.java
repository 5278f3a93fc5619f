/*
 * Lowers an entity's max health while the effect lasts. When the effect is added, a configured
 * expression is evaluated from the attribute's m_22115_ value and the effect level. The result is
 * attached as a negative additive modifier under a fixed UUID, and removal detaches it by that
 * same UUID.
 */
package net.velvelio.more_potion_effects.potion;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.api.ConfigHelper;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;

import org.jetbrains.annotations.NotNull;

public class ShatteredHeartMobEffect extends MobEffect{
    public ShatteredHeartMobEffect() {super(MobEffectCategory.HARMFUL, -10084834);}

    /**
     * Key shared by the add and remove hooks; if the two hooks used different keys, the health
     * loss would outlive the effect.
     */
    private static final UUID MODIFIER_UUID = UUID.fromString("5fe72c16-4af3-4409-b024-512132a06bfb");

    /**
     * Answers true whatever duration and amplifier are passed.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6385_(@NotNull LivingEntity entity, @NotNull AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);

        // Entities without this attribute get null here, and the effect then changes nothing.
        AttributeInstance maxHealth = entity.m_21204_().m_22146_(Attributes.f_22276_);
        if (maxHealth != null) {
            // 获取实体当前的最大生命值并传入公式
            double value = ConfigHelper.evaluate(MPEconfigConfiguration.SHATTERED_HEART_REDUCED_HEALTH.get(),
                    "maxHealth", maxHealth.m_22115_(),
                    "effectLevel", amplifier + 1);
            // Worked example: amplifier 1 gives effectLevel 2; if the expression then yields 6,
            // the modifier adds -6, so the attribute ends 6 lower.
            maxHealth.m_22125_(new AttributeModifier(MODIFIER_UUID, "shattered_heart", -value, AttributeModifier.Operation.ADDITION));
        }
    }

    @Override
    public void m_6386_(@NotNull LivingEntity entity, @NotNull AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);

        AttributeInstance maxHealth = entity.m_21204_().m_22146_(Attributes.f_22276_);
        if (maxHealth != null) {
            maxHealth.m_22120_(MODIFIER_UUID);
        }
    }
}
