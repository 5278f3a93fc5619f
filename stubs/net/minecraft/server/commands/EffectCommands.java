// Stand-in for the host's EffectCommands: only what the mod uses.
package net.minecraft.server.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectCommands {
	public static void m_136953_(CommandDispatcher<CommandSourceStack> dispatcher) {
		var amplifier = Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
				.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")));
		var seconds = Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000))
				.executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds"), 0)).then(amplifier);
		var effect = Commands.m_82129_("effect", WORD).executes(c -> give(c, null, 0)).then(seconds);
		// Registers only effect give, without the host's infinite duration, hideParticles argument
		// or effect clear subcommand.
		dispatcher.register(Commands.m_82127_("effect").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("give").then(Commands.m_82129_("targets", WORD).then(effect))));
	}

	private static final ArgumentType<String> WORD = reader -> {
		int start = reader.getCursor();
		int depth = 0;
		while (reader.canRead() && (depth > 0 || reader.peek() != ' ')) {
			char c = reader.read();
			depth += c == '[' ? 1 : c == ']' ? -1 : 0;
		}
		if (reader.getCursor() == start)
			throw new CommandSyntaxException(new LiteralMessage("Expected a value"));
		return reader.getString().substring(start, reader.getCursor());
	};

	private static int give(CommandContext<CommandSourceStack> context, Integer seconds, int amplifier) throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		String id = context.getArgument("effect", String.class);
		ResourceLocation key = ResourceLocation.m_135820_(id);
		if (key == null || !ForgeRegistries.MOB_EFFECTS.containsKey(key))
			throw new CommandSyntaxException(new LiteralMessage("Can't find element '" + id + "' of type 'minecraft:mob_effect'"));
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(key);
		Collection<Entity> targets = targets(source, context.getArgument("targets", String.class));
		int duration = seconds != null ? (effect.m_8093_() ? seconds : seconds * 20) : (effect.m_8093_() ? 1 : 600);
		int applied = 0;
		Entity last = null;
		for (Entity target : targets)
			if (target instanceof LivingEntity living && living.m_7292_(new MobEffectInstance(effect, duration, amplifier))) {
				applied++;
				last = target;
			}
		if (applied == 0)
			throw new CommandSyntaxException(new LiteralMessage("Unable to apply this effect (target is either immune to effects, or has something stronger)"));
		String who = applied == 1 ? last.m_5446_().getString() : applied + " targets";
		source.m_288197_(() -> Component.m_237113_("Applied effect " + key + " to " + who), true);
		return applied;
	}

	private static Collection<Entity> targets(CommandSourceStack source, String selector) throws CommandSyntaxException {
		List<Entity> found = new ArrayList<>();
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
		Vec3 pos = source.m_81371_();
		if (selector.equals("@p")) {
			ServerPlayer nearest = null;
			for (ServerPlayer p : players)
				if (p.m_9236_() == source.m_81372_() && (nearest == null || p.m_20182_().m_82557_(pos) < nearest.m_20182_().m_82557_(pos)))
					nearest = p;
			if (nearest != null)
				found.add(nearest);
		} else if (selector.startsWith("@e")) {
			if (!selector.startsWith("@e[") || !selector.endsWith("]"))
				throw new CommandSyntaxException(new LiteralMessage("Invalid selector " + selector));
			String[] kv = selector.substring(3, selector.length() - 1).trim().split("=", 2);
			if (kv.length != 2 || !kv[0].trim().equals("distance"))
				throw new CommandSyntaxException(new LiteralMessage("Unknown option '" + kv[0].trim() + "'"));
			double distance;
			try {
				distance = Double.parseDouble(kv[1].trim());
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException(new LiteralMessage("Invalid distance " + kv[1].trim()));
			}
			for (Entity e : source.m_81372_().m_8583_())
				if (e.m_6084_() && e.m_20182_().m_82557_(pos) == distance * distance)
					found.add(e);
		} else {
			for (ServerPlayer p : players)
				if (p.m_5446_().getString().equals(selector))
					found.add(p);
		}
		if (found.isEmpty())
			throw new CommandSyntaxException(new LiteralMessage(selector.startsWith("@e") ? "No entity was found" : "No player was found"));
		return found;
	}
}
