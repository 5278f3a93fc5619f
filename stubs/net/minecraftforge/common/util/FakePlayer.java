// Stand-in for the host's net.minecraftforge.common.util.FakePlayer (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player that no client stands behind (the host takes a GameProfile; the stand-in a name). */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_7654_(), level, name);
	}
}
