// Stand-in for the host's net.minecraft.world.InteractionHand (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
