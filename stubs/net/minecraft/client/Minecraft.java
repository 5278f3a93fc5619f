// Stand-in for the host's Minecraft: only what the mod uses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window(427, 240);
	@Nullable
	private ServerPlayer standInServerPlayer;
	private CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
	private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * Unlike the game, a null screen leaves no screen open even with no level or a dead player,
	 * where the game opens its title or death screen.
	 */
	public void m_91152_(@Nullable Screen screen) {
		Screen old = this.f_91080_;
		if (old != null && screen != old)
			old.m_7861_();
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	// Queued to run on the next frame.
	public void m_6937_(Runnable task) {
		tasks.add(task);
	}

	// ---- stand-in only ----

	public void standInConnect(ServerPlayer serverPlayer) {
		this.f_91080_ = null;
		this.clientCommands = new CommandDispatcher<>();
		this.tasks.clear();
		this.standInServerPlayer = serverPlayer;
		this.f_91073_ = new ClientLevel();
		this.f_91074_ = new LocalPlayer(this.f_91073_, serverPlayer);
		this.f_91074_.m_20234_(serverPlayer.m_19879_());
		this.f_91073_.m_7967_(this.f_91074_);
		this.standInRefresh();
	}

	@Nullable
	public ServerPlayer standInServerPlayer() {
		return standInServerPlayer;
	}

	public void standInRefresh() {
		LocalPlayer local = this.f_91074_;
		ServerPlayer server = this.standInServerPlayer;
		if (local == null || server == null)
			return;
		local.m_21204_().m_22159_(server.m_21204_());
		local.m_21153_(server.m_21223_());
		local.m_7911_(server.m_6103_());
		Map<MobEffect, MobEffectInstance> effects = local.m_21221_();
		effects.clear();
		for (MobEffectInstance instance : server.m_21221_().values())
			effects.put(instance.m_19544_(), new MobEffectInstance(instance));
		// Persistent data and the serializable capabilities (the entity's Forge save data).
		local.m_20258_(server.m_20240_(new CompoundTag()));
		Inventory from = server.m_150109_();
		Inventory to = local.m_150109_();
		for (int i = 0; i < from.m_6643_(); i++)
			to.m_6836_(i, from.m_8020_(i).m_41777_());
		to.f_35977_ = from.f_35977_;
		Abilities abilities = server.m_150110_();
		local.m_150110_().f_35934_ = abilities.f_35934_;
		local.m_150110_().f_35935_ = abilities.f_35935_;
		local.m_150110_().f_35936_ = abilities.f_35936_;
		local.m_150110_().f_35937_ = abilities.f_35937_;
		local.m_150110_().m_35943_(abilities.m_35942_());
		local.m_7678_(server.m_20185_(), server.m_20186_(), server.m_20189_(), server.m_146908_(), server.m_146909_());
		local.m_20256_(server.m_20184_());
		refreshMenu(local, server);
	}

	private void refreshMenu(LocalPlayer local, ServerPlayer server) {
		AbstractContainerMenu clientMenu = local.f_36096_;
		AbstractContainerMenu serverMenu = server.f_36096_;
		if (!(this.f_91080_ instanceof AbstractContainerScreen<?> screen) || screen.m_6262_() != clientMenu)
			return;
		if (serverMenu.f_38840_ != clientMenu.f_38840_) {
			local.standInClientSideCloseContainer();
			return;
		}
		int slots = Math.min(clientMenu.f_38839_.size(), serverMenu.f_38839_.size());
		for (int i = 0; i < slots; i++)
			clientMenu.f_38839_.get(i).m_5852_(serverMenu.f_38839_.get(i).m_7993_().m_41777_());
	}

	public CommandDispatcher<CommandSourceStack> standInClientCommands() {
		return clientCommands;
	}

	// A command typed in chat: it runs, the chat screen closes, then the next frame runs the queued tasks.
	public int standInRunClientCommand(String line) {
		LocalPlayer player = this.f_91074_;
		CommandSourceStack source = new CommandSourceStack(message -> player.m_5661_(message, false), player.m_20182_(), Vec2.f_82462_, null, 0, player.m_7755_().getString(), player.m_5446_(), null, player);
		try {
			return clientCommands.execute(line.startsWith("/") ? line.substring(1) : line, source);
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage());
			return 0;
		} finally {
			m_91152_(null);
			standInFrame();
		}
	}

	public void standInFrame() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}

	public GuiGraphics standInRenderHud(float partialTick) {
		GuiGraphics graphics = new GuiGraphics();
		// Unlike the game, no vanilla HUD is drawn between the Pre and Post events; only event
		// handlers draw into the graphics.
		if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, partialTick)))
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, partialTick));
		return graphics;
	}

	public List<Component> standInTooltip(ItemStack stack) {
		TooltipFlag flag = f_91066_.f_92125_ ? TooltipFlag.f_256730_ : TooltipFlag.f_256752_;
		List<Component> lines = stack.m_41651_(this.f_91074_, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, this.f_91074_, lines, flag));
		return lines;
	}

	public void standInSetLanguage(String code) {
		f_91066_.f_92075_ = code;
		Language.standInSetLanguage(code);
	}
}
