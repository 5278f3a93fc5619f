// Stand-in for the host's net.minecraft.world.entity.MobCategory (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC
}
