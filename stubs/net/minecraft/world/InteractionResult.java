// Stand-in for the host's net.minecraft.world.InteractionResult (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;
}
