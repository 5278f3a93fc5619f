/*
 * An empty network message telling the receiving side to reload PotionBrewingSystem's recipes and
 * invalidate its creative tab cache. It carries no payload: buffer writes nothing and the
 * byte-buffer constructor reads nothing. registerMessage runs at common setup on the mod bus and
 * registers encoder, decoder and handler with MorePotionEffectsMod.addNetworkMessage.
 * broadcastToPlayer then sends one instance to a single player.
 */
package net.velvelio.more_potion_effects.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MPEReloadMessage {
    public MPEReloadMessage() {
    }

    public MPEReloadMessage(FriendlyByteBuf ignored) {
    }

    public static void buffer(MPEReloadMessage message, FriendlyByteBuf buffer) {
    }

    public static void handler(MPEReloadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The work is queued to the main thread instead of running on the network thread. Recipes
        // are reloaded before the cache is invalidated, so a later rebuild reads the reloaded
        // recipes.
        context.enqueueWork(() -> {
            PotionBrewingSystem.reloadRecipes();
            PotionBrewingSystem.invalidateCreativeTabCache();
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
    }

    public static void broadcastToPlayer(ServerPlayer player) {
        MorePotionEffectsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new MPEReloadMessage());
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        MorePotionEffectsMod.addNetworkMessage(MPEReloadMessage.class, MPEReloadMessage::buffer, MPEReloadMessage::new, MPEReloadMessage::handler);
    }
}
