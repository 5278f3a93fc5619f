/*
 * Carries a button press from the bottle's GUI to the server and applies it to the item from
 * m_21205_. That item's tag keeps a double "page" cursor plus per-page "potion" and "level"
 * entries. Button 0 saves the first effect of the potion in menu slot 0 under the current page and
 * shrinks that stack by one. Buttons 1 and 2 move the page up to max_potions or down to 1. Button
 * 3 resets recipe_page and opens RecipeIntroductionMenu. The wire format, threading and
 * registration follow RecipeIntroductionButtonMessage.
 */
package net.velvelio.more_potion_effects.network;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleItem;
import net.velvelio.more_potion_effects.world.inventory.RecipeIntroductionMenu;
import net.velvelio.more_potion_effects.world.inventory.TreasureMedicineBottleGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TreasureMedicineBottleGUIButtonMessage {
	private final int buttonID, x, y, z;

	public TreasureMedicineBottleGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TreasureMedicineBottleGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TreasureMedicineBottleGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TreasureMedicineBottleGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The screen also calls this on the client; only the server acts, and the client shows
		// the result the server sends back.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		ItemStack itemstack = entity.m_21205_();
		// Page keys are built as TreasureMedicineBottle_DrinkProcedure builds them: "potion1.0".
		double page = itemstack.m_41784_().m_128459_("page");
		if (buttonID == 0) {
			// Stores the slot potion's first effect on the current page and uses the potion up.
			if (itemstack.m_41720_() instanceof TreasureMedicineBottleItem && entity.f_36096_ instanceof TreasureMedicineBottleGUIMenu _menu) {
				ItemStack potion = _menu.m_38853_(0).m_7993_();
				List<MobEffectInstance> effects = PotionUtils.m_43547_(potion);
				// If the slot potion has no effects, nothing is stored and the potion is not used
				// up.
				if (!effects.isEmpty()) {
					// Only effects.get(0) is kept, and any entry already on this page is
					// overwritten.
					itemstack.m_41784_().m_128359_("potion" + page, ForgeRegistries.MOB_EFFECTS.getKey(effects.get(0).m_19544_()).toString());
					itemstack.m_41784_().m_128347_("level" + page, effects.get(0).m_19564_());
					// The stack is shrunk only after both keys are written, so one potion is spent
					// per stored effect.
					potion.m_41774_(1);
				}
			}
		}
		if (buttonID == 1) {
			// With max_potions 4, page 3 moves to 4 and page 4 stays. A page of 0 moves to 1.
			if (page < itemstack.m_41784_().m_128459_("max_potions"))
				itemstack.m_41784_().m_128347_("page", page + 1);
		}
		if (buttonID == 2) {
			// Page 1 is the floor: from 1 or 0 the page does not change.
			if (page > 1)
				itemstack.m_41784_().m_128347_("page", page - 1);
		}
		if (buttonID == 3) {
			// recipe_page is set before the screen opens, so the recipe procedures always begin
			// from 1.
			itemstack.m_41784_().m_128347_("recipe_page", 1);
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RecipeIntroduction");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// As with the return path in RecipeIntroductionButtonMessage, the menu
						// gets a fresh buffer holding only _bpos.
						return new RecipeIntroductionMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MorePotionEffectsMod.addNetworkMessage(TreasureMedicineBottleGUIButtonMessage.class, TreasureMedicineBottleGUIButtonMessage::buffer, TreasureMedicineBottleGUIButtonMessage::new, TreasureMedicineBottleGUIButtonMessage::handler);
	}
}
