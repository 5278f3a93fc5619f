package net.velvelio.more_potion_effects.potion;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.phys.Vec3;

public class KineticMobEffect extends MobEffect {
    public KineticMobEffect() {
        super(MobEffectCategory.NEUTRAL, -13090992);
    }

    /**
     * These maps are static and public, so they are shared across all entities, with the effect or
     * not, and keyed by entity UUID.
     */
    public static Map<UUID, Vec3> previousPos = new HashMap<>();
    public static Map<UUID, Vec3> velocities = new HashMap<>();

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
