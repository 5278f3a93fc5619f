/*
 * Registers /mpe reload. It reloads the brewing recipes on the server, sends a reload message to
 * each connected player, and reports the recipe count back to the sender.
 */
package net.velvelio.more_potion_effects.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;
import net.velvelio.more_potion_effects.network.MPEReloadMessage;

/**
 * /mpe reload — 热重载
 */
@Mod.EventBusSubscriber
public class MPECommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(
            Commands.m_82127_("mpe")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82127_("reload")
                    .executes(MPECommand::reload)
                )
        );
    }

    private static int reload(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();

        // Recipes are reloaded before the broadcast, so clients are told only after the server's
        // recipe data has been replaced.
        int count = PotionBrewingSystem.reloadRecipes();

        // 广播到客户端
        for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
            MPEReloadMessage.broadcastToPlayer(player);
        }

        // The feedback is built through a supplier and includes the count of reloaded recipes.
        source.m_288197_(() -> Component.m_237113_("§a[MPE] 已热重载酿造配方，共 " + count + " 条"), true);
        // The recipe count doubles as the command result, so a reload that finds zero recipes
        // returns 0.
        return count;
    }
}
