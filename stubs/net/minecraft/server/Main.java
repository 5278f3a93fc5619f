// Stand-in for the host's Main: only what the mod uses.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static MinecraftServer start() {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		ServerPlayer dev = new ServerPlayer(server, server.m_129783_(), "Dev");
		server.m_6846_().standInAddPlayer(dev);
		Minecraft client = Minecraft.m_91087_();
		client.standInConnect(dev);
		MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(client.standInClientCommands()));
		return server;
	}

	public static void standInRunLine(MinecraftServer server, String line) {
		String command = line.startsWith("/") ? line.substring(1) : line;
		Minecraft client = Minecraft.m_91087_();
		if (client.f_91074_ != null && client.standInClientCommands().getRoot().getChild(command.split(" ", 2)[0]) != null)
			client.standInRunClientCommand(command);
		else
			server.m_129892_().m_230957_(server.m_129893_(), command);
	}

	/**
	 * Reads commands from standard input and ticks the server only when a tick command asks for
	 * it, unlike the host's Main, which starts a dedicated server that ticks on its own schedule.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = start();
		System.out.println("Ready. Commands: any server command, tick N, status, stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			String[] words = line.split("\\s+");
			try {
				if (words[0].equals("stop"))
					break;
				else if (words[0].equals("tick"))
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						server.m_5705_(() -> true);
				else if (words[0].equals("status"))
					System.out.print(status(server.m_6846_().m_11255_("Dev")));
				else
					standInRunLine(server, line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		MinecraftForge.EVENT_BUS.post(new GameShuttingDownEvent());
	}

	public static String status(ServerPlayer player) {
		StringBuilder out = new StringBuilder();
		out.append(String.format(Locale.ROOT, "%s: health %.2f/%.2f, absorption %.2f, air %d%n", player.m_5446_().getString(), player.m_21223_(),
				player.m_21233_(), player.m_6103_(), player.m_20146_()));
		for (MobEffectInstance effect : player.m_21220_())
			out.append(String.format(Locale.ROOT, "  effect %s amplifier %d duration %d%n", ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()),
					effect.m_19564_(), effect.m_19557_()));
		for (Attribute attribute : ForgeRegistries.ATTRIBUTES) {
			AttributeInstance instance = player.m_21051_(attribute);
			if (instance != null && instance.m_22135_() != instance.m_22115_())
				out.append(String.format(Locale.ROOT, "  attribute %s %.3f (base %.3f)%n", ForgeRegistries.ATTRIBUTES.getKey(attribute),
						instance.m_22135_(), instance.m_22115_()));
		}
		return out.toString();
	}
}
