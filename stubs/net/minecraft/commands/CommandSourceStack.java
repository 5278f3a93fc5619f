// Stand-in for the host's CommandSourceStack: only what the mod uses.
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource f_81288_;
	private final Vec3 f_81289_;
	private final ServerLevel f_81290_;
	private final int f_81291_;
	private final String f_81292_;
	private final Component f_81293_;
	private final MinecraftServer f_81294_;
	private final boolean f_81295_;
	@Nullable
	private final Entity f_81296_;
	private final Vec2 f_81299_;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.f_81288_ = source;
		this.f_81289_ = position;
		this.f_81299_ = rotation;
		this.f_81290_ = level;
		this.f_81291_ = permissionLevel;
		this.f_81292_ = textName;
		this.f_81293_ = displayName;
		this.f_81294_ = server;
		this.f_81296_ = entity;
		this.f_81295_ = silent;
	}

	public CommandSourceStack m_81324_() {
		return f_81295_ ? this : new CommandSourceStack(f_81288_, f_81289_, f_81299_, f_81290_, f_81291_, f_81292_, f_81293_, f_81294_, f_81296_, true);
	}

	public boolean m_6761_(int level) {
		return f_81291_ >= level;
	}

	public Vec3 m_81371_() {
		return f_81289_;
	}

	public ServerLevel m_81372_() {
		return f_81290_;
	}

	public MinecraftServer m_81377_() {
		return f_81294_;
	}

	/**
	 * The allowLogging flag is ignored and no operators are told, and each message is also printed
	 * to standard output; Minecraft also asks the source whether it accepts success messages.
	 */
	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		if (!f_81295_)
			tell(message.get());
	}

	/**
	 * Sent as given, where Minecraft colours a failure red and first asks the source whether it
	 * accepts failures.
	 */
	public void m_81352_(Component message) {
		if (!f_81295_)
			tell(message);
	}

	private void tell(Component message) {
		System.out.println(message.getString());
		f_81288_.m_213846_(message);
	}
}
