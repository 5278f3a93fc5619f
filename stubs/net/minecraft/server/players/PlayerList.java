// Stand-in for the host's PlayerList: only what the mod uses.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Gives a read-only view here, while the host returns its own mutable list.
	 */
	public List<ServerPlayer> m_11314_() {
		return Collections.unmodifiableList(players);
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_7755_().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void standInAddPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
	}
}
