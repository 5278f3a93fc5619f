/*
 * Defines three shared DamageSource constants, each identified by its string id and created once
 * when the class first loads.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MorePotionEffectsModDamageSources {
	/**
	 * The string is the damage source's message id, which Minecraft uses to look up the death
	 * message text.
	 */
	public static final DamageSource HIGHLY_TOXIC_DAMAGE = (new DamageSource("highly_toxic_damage"));
	public static final DamageSource INTERNAL_INJURY = (new DamageSource("internal_injury"));
	public static final DamageSource STATIC_DAMAGE = (new DamageSource("static_damage"));
}
