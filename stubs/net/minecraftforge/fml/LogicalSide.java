// Stand-in for the host's net.minecraftforge.fml.LogicalSide (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}

	public boolean isClient() {
		return this == CLIENT;
	}
}
