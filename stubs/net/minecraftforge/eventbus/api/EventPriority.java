// Stand-in for the host's net.minecraftforge.eventbus.api.EventPriority (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
