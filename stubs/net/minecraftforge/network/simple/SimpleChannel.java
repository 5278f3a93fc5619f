// Stand-in for the host's SimpleChannel: only what the mod uses.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		if (index < 0 || index > 255 || byIndex.containsKey(index))
			throw new IllegalArgumentException("Bad or duplicate message index " + index + " on channel " + name);
		Message<M> message = new Message<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
		byIndex.put(index, message);
		byType.put(messageType, message);
	}

	/**
	 * Forge sends a packet over the connection; this stub encodes and handles it at once, on the
	 * same thread, for the local client's server player, and does nothing without one.
	 */
	public <M> void sendToServer(M message) {
		ServerPlayer sender = Minecraft.m_91087_().standInServerPlayer();
		if (sender != null) {
			deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
			Minecraft.m_91087_().standInRefresh();
		}
	}

	/**
	 * Forge sends to every target; here only the local client's player can receive, and other
	 * targets are skipped.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer client = minecraft.standInServerPlayer();
		if (client != null && target.standInPlayers().contains(client)) {
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
			minecraft.standInRefresh();
		}
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Message<M> sent = (Message<M>) byType.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(sent.index());
		sent.encoder().accept(message, buffer);
		handle((Message<Object>) byIndex.get(buffer.readByte() & 0xFF), buffer, new NetworkEvent.Context(direction, sender));
	}

	private static void handle(Message<Object> received, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		if (received.direction().isPresent() && received.direction().get() != context.getDirection()) {
			System.err.println("Dropped " + received.type().getName() + ": it may not travel " + context.getDirection());
			return;
		}
		Object decoded = received.decoder().apply(buffer);
		received.handler().accept(decoded, () -> context);
	}
}
