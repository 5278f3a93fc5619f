/*
 * Carries a button press from the recipe screen to the server as four ints and acts on it there.
 * buffer writes buttonID, x, y and z, and the FriendlyByteBuf constructor reads them back in the
 * same order. handler queues handleButtonAction on the main thread with the sending player.
 * Buttons 0 and 1 run the two recipe-page procedures, and button 2 reopens
 * TreasureMedicineBottleGUIMenu at the message's coordinates. registerMessage adds the codec and
 * handler during common setup.
 */
package net.velvelio.more_potion_effects.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.procedures.RecipeChangePage2Procedure;
import net.velvelio.more_potion_effects.procedures.RecipeChangePageProcedure;
import net.velvelio.more_potion_effects.world.inventory.TreasureMedicineBottleGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RecipeIntroductionButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must match buffer exactly; otherwise a coordinate would be taken as the
	 * button id.
	 */
	public RecipeIntroductionButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RecipeIntroductionButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RecipeIntroductionButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RecipeIntroductionButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender gives null for a message that arrives on a client, which
			// handleButtonAction's null check turns into a no-op.
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// This runs at once, before the queued work, so the packet counts as handled even if the
		// action later returns early.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The screen also calls this on the client; only the server acts, and the client shows
		// the result the server sends back.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// The three checks are separate ifs, but an id matches at most one of them. Any id other
		// than 0, 1 or 2 does nothing.
		if (buttonID == 0) {
			RecipeChangePageProcedure.execute(entity);
		}
		if (buttonID == 1) {
			RecipeChangePage2Procedure.execute(entity);
		}
		if (buttonID == 2) {
			// Back to the bottle's GUI at the same position.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TreasureMedicineBottleGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu gets a fresh buffer that holds only _bpos, so the reopened GUI
						// sees the same x, y and z the client sent.
						return new TreasureMedicineBottleGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MorePotionEffectsMod.addNetworkMessage(RecipeIntroductionButtonMessage.class, RecipeIntroductionButtonMessage::buffer, RecipeIntroductionButtonMessage::new, RecipeIntroductionButtonMessage::handler);
	}
}
