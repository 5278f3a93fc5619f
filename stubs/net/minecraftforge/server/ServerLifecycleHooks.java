// Stand-in for the host's net.minecraftforge.server.ServerLifecycleHooks (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Stand-in: MinecraftServer's constructor makes itself the running server. */
	public static void standInSetServer(MinecraftServer server) {
		currentServer = server;
	}
}
