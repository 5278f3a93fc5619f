// Stand-in for the host's net.minecraft.world.effect.MobEffectCategory (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
