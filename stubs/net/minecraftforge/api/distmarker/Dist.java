// Stand-in for the host's net.minecraftforge.api.distmarker.Dist (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
