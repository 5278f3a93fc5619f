/*
 * Handles the bottle's second action. With shift it toggles whether the drink procedure targets
 * another entity and reports the mode; without shift it steps the page the drink procedure reads.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * When the entity holds shift (m_6144_), this flips "use_in_other" and reports the new mode. Otherwise it
 * advances "page".
 */
public class TreasureMedicineBottle_ShiftProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			itemstack.m_41784_().m_128379_("use_in_other", !(itemstack.m_41784_().m_128471_("use_in_other")));
			// The message reflects the value just written.
			if (itemstack.m_41784_().m_128471_("use_in_other")) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("\u5F53\u524D\u6A21\u5F0F\u4E3A\uFF1A\u5BF9\u5176\u4ED6\u5B9E\u4F53\u65BD\u52A0"), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("\u5F53\u524D\u6A21\u5F0F\u4E3A\uFF1A\u5BF9\u81EA\u5DF1\u65BD\u52A0"), (true));
				}
			}
		} else {
			// Pages cycle from 1 to max_potions, so with 3 they go 1, 2, 3, 1. A fresh stack at 0
			// goes to 1, and a missing or zero max_potions keeps the page at 1.
			if (( itemstack.m_41784_().m_128459_("page")) < ( itemstack.m_41784_().m_128459_("max_potions"))) {
				itemstack.m_41784_().m_128347_("page", (itemstack.m_41784_().m_128459_("page")) + 1);
			} else {
				itemstack.m_41784_().m_128347_("page", 1);
			}
		}
	}
}
