// Stand-in for the host's MobEffects: only what the mod uses.
package net.minecraft.world.effect;

import java.util.UUID;

import net.minecraft.core.MappedRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	// Water breathing has no work of its own: LivingEntity keeps the air from running out under it.
	public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 0x2E5299));
	public static final MobEffect f_19613_ = register("weakness", new AttackDamageEffect(MobEffectCategory.HARMFUL, 0x484D48, -4.0,
			UUID.fromString("22653B89-116E-49DC-9B6B-9971489B5BE5")));
	// Poison and wither: ids named by the mod's IMMUNE_EFFECTS default (their own ticking is not stood in).
	public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 0x4E9331));
	public static final MobEffect f_19615_ = register("wither", new MobEffect(MobEffectCategory.HARMFUL, 0x352A27));

	private static MobEffect register(String id, MobEffect effect) {
		return MappedRegistry.standInRegister(ForgeRegistries.MOB_EFFECTS, id, effect);
	}

	private static class AttackDamageEffect extends MobEffect {
		private final double perLevel;
		private final UUID id;

		AttackDamageEffect(MobEffectCategory category, int color, double perLevel, UUID id) {
			super(category, color);
			this.perLevel = perLevel;
			this.id = id;
		}

		@Override
		public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			AttributeInstance damage = attributeMap.m_22146_(Attributes.f_22281_);
			if (damage != null) {
				damage.m_22120_(id);
				damage.m_22118_(new AttributeModifier(id, m_19481_() + " " + amplifier, perLevel * (amplifier + 1), AttributeModifier.Operation.ADDITION));
			}
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			AttributeInstance damage = attributeMap.m_22146_(Attributes.f_22281_);
			if (damage != null)
				damage.m_22120_(id);
		}
	}
}
