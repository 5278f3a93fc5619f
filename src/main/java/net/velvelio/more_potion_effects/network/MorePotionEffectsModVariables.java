/*
 * Keeps two kinds of mod state and mirrors them from server to clients: an isVeiled flag attached
 * as a capability to each living entity except fake players, and world-wide values (rank_cooldown,
 * rank_entity_exist) held as saved data on the server. Changes reach clients through two network
 * messages registered at common setup. Each message encodes its data as a compound tag and is
 * applied on the client's main thread. Entity flags go to players tracking the entity and to the
 * entity itself; world values go to every player. Code that changes a value must then call
 * syncEntityVariables or syncData, or clients keep the old value.
 */
package net.velvelio.more_potion_effects.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MorePotionEffectsModVariables {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder, its decoding constructor and its handler,
		// so the encoder and decoder must write and read fields in the same order.
		MorePotionEffectsMod.addNetworkMessage(EntityVariablesSyncMessage.class, EntityVariablesSyncMessage::buffer, EntityVariablesSyncMessage::new, EntityVariablesSyncMessage::handler);
		MorePotionEffectsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EntityVariablesProvider implements ICapabilitySerializable<Tag> {

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only living, non-fake entities get the capability, so the client handler checks for
			// LivingEntity before asking for it.
			if (event.getObject() instanceof LivingEntity && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("more_potion_effects", "entity_variables"), new EntityVariablesProvider());
		}
		private final EntityVariables entityVariables = new EntityVariables();
		/**
		 * The LazyOptional always hands out this same EntityVariables object, so values set
		 * through the capability are the ones serializeNBT saves.
		 */
		private final LazyOptional<MorePotionEffectsModVariables.EntityVariables> instance = LazyOptional.of(() -> entityVariables);

		public <T> LazyOptional<T> getCapability(Capability<T> cap, final Direction side) {
			// Any other capability gets an empty optional.
			return cap == ENTITY_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return entityVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			entityVariables.readNBT(nbt);
		}
	}

	public static final Capability<EntityVariables> ENTITY_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<EntityVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(EntityVariables.class);
	}

	public static class EntityVariables {
		public boolean isVeiled = false;
		public void syncEntityVariables(Entity entity) {
			// On a client level this does nothing; only the server sends the flag out.
			if (entity.m_9236_() instanceof ServerLevel)
				MorePotionEffectsMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), new EntityVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("isVeiled", isVeiled);
			return nbt;
		}

		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			// A missing key reads as false, so an entity saved without the flag starts unveiled.
			isVeiled = nbt.m_128471_("isVeiled");
		}
	}

	public static class EntityVariablesSyncMessage {
		private final EntityVariables data;
		private final int entityId;
		public EntityVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new EntityVariables();
			// The tag is read before the int, matching the order in which buffer writes them.
			this.data.readNBT(buffer.m_130260_());
			this.entityId = buffer.readInt();
		}

		public EntityVariablesSyncMessage(EntityVariables data, int entityId) {
			this.data = data;
			this.entityId = entityId;
		}

		public static void buffer(EntityVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.entityId);
		}

		public static void handler(EntityVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A packet arriving on the server is ignored. The client looks up the entity by id
				// in its current level and copies only isVeiled, skipping an id it does not know.
				if (!context.getDirection().getReceptionSide().isServer()) {
					Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(message.entityId);
					if (entity instanceof LivingEntity) {
						entity.getCapability(ENTITY_VARIABLES_CAPABILITY).ifPresent(cap -> cap.isVeiled = message.data.isVeiled);
					}
				}
			});
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "more_potion_effects_mapvars";
		public boolean rank_cooldown = false;
		public double rank_entity_exist = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			rank_cooldown = nbt.m_128471_("rank_cooldown");
			// Missing keys read as false and 0, which are the same as the field defaults.
			rank_entity_exist = nbt.m_128459_("rank_entity_exist");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("rank_cooldown", rank_cooldown);
			nbt.m_128347_("rank_entity_exist", rank_entity_exist);
			return nbt;
		}

		/**
		 * Marks the data for saving and sends it to every player.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevel)
				MorePotionEffectsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy, which keeps its defaults until the first sync message replaces it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes through the same save method that load reads, so the client gets an equal
			// MapVariables.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
