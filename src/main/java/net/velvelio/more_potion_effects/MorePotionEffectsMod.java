/*
 * Boots the mod. The constructor attaches the registries, the common config and the event
 * listeners to the mod and game buses. A networking channel hands out message ids in call order,
 * and a server-side work queue runs delayed actions. Queued work is counted down once per server
 * tick end by the tick method, which the constructor's register call subscribes, so queued work
 * waits until the server is ticking.
 */
package net.velvelio.more_potion_effects;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.velvelio.more_potion_effects.api.handler.MPEGameHandler;
import net.velvelio.more_potion_effects.api.handler.MPEItemHandler;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModBlocks;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEntities;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModItems;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMenus;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModParticleTypes;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModPotions;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModTabs;
import net.velvelio.more_potion_effects.procedures.SpawnPotionEntityProcedure;

@Mod("more_potion_effects")
public class MorePotionEffectsMod {
	public static final Logger LOGGER = LogManager.getLogger(MorePotionEffectsMod.class);
	public static final String MODID = "more_potion_effects";

	public MorePotionEffectsMod() {
		// Subscribes this instance's annotated methods, which is what makes tick below receive
		// server ticks.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each deferred registry has to be attached to the mod bus here, during construction, or
		// its entries are never registered.
		MorePotionEffectsModBlocks.REGISTRY.register(bus);
		MorePotionEffectsModItems.REGISTRY.register(bus);
		MorePotionEffectsModMobEffects.REGISTRY.register(bus);
		MorePotionEffectsModPotions.REGISTRY.register(bus);
		MorePotionEffectsModEnchantments.REGISTRY.register(bus);
		MorePotionEffectsModMenus.REGISTRY.register(bus);
		MorePotionEffectsModParticleTypes.REGISTRY.register(bus);
		MorePotionEffectsModTabs.REGISTRY.register(bus);
		MorePotionEffectsModEntities.REGISTRY.register(bus);
		// Registered as a common config, so it is loaded on both physical sides from
		// MPEconfig.toml.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MPEconfigConfiguration.SPEC, "MPEconfig.toml");
		// FMLLoadCompleteEvent is posted on the mod bus only.
		bus.addListener(SpawnPotionEntityProcedure::onGameLoad);
		MinecraftForge.EVENT_BUS.addListener(MPEGameHandler::onServerTickHandler);
		MinecraftForge.EVENT_BUS.addListener(MPEGameHandler::onGameStoppingHandler);
		// The tooltip handler is added only on the physical client, so a dedicated server never
		// registers it.
		if (FMLEnvironment.dist == Dist.CLIENT)
			MinecraftForge.EVENT_BUS.addListener(MPEItemHandler::onItemToolTipHandler);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against the same string, so a remote is accepted only when it
	 * reports exactly PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next id to hand out, shared by every caller of addNetworkMessage.
	 */
	private static int messageID = 0;

	/**
	 * Ids follow call order, starting at 0, so both sides must register the same messages in the
	 * same order for a packet to decode as the right type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the server ticks left before it runs. The concurrent queue
	 * lets other threads add work while tick iterates over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are gathered first and run after the pass, so an action that queues more
			// work doesn't run in the middle of the countdown. For example, an entry queued with 3
			// is lowered to 2, 1, then 0 and runs on the third tick end after it was queued.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
