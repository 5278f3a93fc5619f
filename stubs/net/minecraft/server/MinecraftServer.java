// Stand-in for the host's MinecraftServer: only what the mod uses.
package net.minecraft.server;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList;
	private final Commands commands;
	private int tickCount;

	public MinecraftServer() {
		this.overworld = new ServerLevel(this);
		this.playerList = new PlayerList(this);
		this.commands = new Commands();
		ServerLifecycleHooks.standInSetServer(this);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	/**
	 * Returns only the overworld, while the host's server lists every loaded dimension, the nether
	 * and the end included.
	 */
	public Iterable<ServerLevel> m_129785_() {
		return List.of(overworld);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	public int m_129921_() {
		return tickCount;
	}

	public void m_5705_(BooleanSupplier haveTime) {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, this));
		for (ServerLevel level : m_129785_())
			level.m_8793_(haveTime);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, this));
		// Refreshes the in-process client after each tick, which the host's server never does.
		Minecraft client = Minecraft.m_91087_();
		if (client != null)
			client.standInRefresh();
	}
}
