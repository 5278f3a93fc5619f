// Stand-in for the host's ServerLifecycleHooks: only what the mod uses.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void standInSetServer(MinecraftServer server) {
		currentServer = server;
	}
}
