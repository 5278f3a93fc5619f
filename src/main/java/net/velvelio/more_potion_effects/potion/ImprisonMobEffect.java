/*
 * Harmful MobEffect that, in m_6385_, attaches a fixed-UUID modifier with a large negative
 * multiplier to Attributes.f_22279_, Forge SWIM_SPEED and Attributes.f_22280_, and in m_6386_
 * detaches those same UUIDs. Both helpers look the UUID up before acting. m_6742_ emits particles
 * on server levels, and m_6584_ always returns true.
 */
package net.velvelio.more_potion_effects.potion;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.NotNull;

public class ImprisonMobEffect extends MobEffect {
	// Fixed attribute names and IDs for precise modifier management
	private static final UUID IMMOBILIZE_MOVE_UUID = UUID.fromString("891430db-2afa-4bef-9058-440212cbc3d7");
	private static final UUID IMMOBILIZE_SWIM_UUID = UUID.fromString("d47dd95a-46ec-476c-8825-25504e0610fd");
	private static final UUID IMMOBILIZE_FLY_UUID = UUID.fromString("5c00bf61-5f44-4db2-ae6a-f4584bb4f4bf");

	public ImprisonMobEffect() {
		super(MobEffectCategory.HARMFUL, -16751002);
	}

	@Override
	public void m_6385_(@NotNull LivingEntity livingEntity, @NotNull AttributeMap attributeMap, int amplifier) {
		// The amplifier is ignored, so every level of the effect applies the identical modifier.
		addModifierIfAbsent(livingEntity, Attributes.f_22279_, IMMOBILIZE_MOVE_UUID, "imprison_move");
		addModifierIfAbsent(livingEntity, ForgeMod.SWIM_SPEED.get(), IMMOBILIZE_SWIM_UUID, "imprison_swim");
		addModifierIfAbsent(livingEntity, Attributes.f_22280_, IMMOBILIZE_FLY_UUID, "imprison_fly");
	}

	@Override
	public void m_6742_(LivingEntity livingEntity, int amplifier) {
		// Periodic particle effects
		if (livingEntity.m_9236_() instanceof ServerLevel level) {
			// Any level other than a ServerLevel gets no particles.
			level.m_8767_(ParticleTypes.f_123797_,
					livingEntity.m_20185_(),
					livingEntity.m_20186_(),
					livingEntity.m_20189_(),
					1, 0.25, 0.5, 0.25, 0.05);
		}
	}

	@Override
	public void m_6386_(@NotNull LivingEntity livingEntity, @NotNull AttributeMap attributeMap, int amplifier) {
		super.m_6386_(livingEntity, attributeMap, amplifier);

		// Runs after the inherited m_6386_ and removes only these three UUIDs, so modifiers from
		// other sources on the same attributes stay.
		removeModifierIfPresent(livingEntity, Attributes.f_22279_, IMMOBILIZE_MOVE_UUID);
		removeModifierIfPresent(livingEntity, ForgeMod.SWIM_SPEED.get(), IMMOBILIZE_SWIM_UUID);
		removeModifierIfPresent(livingEntity, Attributes.f_22280_, IMMOBILIZE_FLY_UUID);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	// Helper method: add modifier when absent
	private void addModifierIfAbsent(LivingEntity entity, net.minecraft.world.entity.ai.attributes.Attribute attr, UUID uuid, String name) {
		AttributeInstance ins = entity.m_21051_(attr);
		if (ins == null) return;
		// Skipping when m_22111_(uuid) is non-null keeps a repeated m_6385_ call from adding again
		// under the same UUID.
		if (ins.m_22111_(uuid) == null) {
			// MULTIPLY_TOTAL scales the attribute by 1 + amount, here 1 + (-100) = -99; a value of
			// 0.1 becomes -9.9, and the attribute's own bounds decide what remains.
			ins.m_22118_(new AttributeModifier(uuid, name, -100, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}

	// Helper method: remove modifier when present
	private void removeModifierIfPresent(LivingEntity entity, net.minecraft.world.entity.ai.attributes.Attribute attr, UUID uuid) {
		AttributeInstance ins = entity.m_21051_(attr);
		if (ins == null) return;
		// Calling m_22120_ only when the UUID is found makes ending the effect a no-op on an
		// entity that never got this modifier.
		if (ins.m_22111_(uuid) != null) {
			ins.m_22120_(uuid);
		}
	}
}
