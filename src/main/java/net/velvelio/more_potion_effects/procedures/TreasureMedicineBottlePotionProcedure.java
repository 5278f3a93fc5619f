package net.velvelio.more_potion_effects.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class TreasureMedicineBottlePotionProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The current page's effect name and its level (amplifier + 1), for example "Bleeding 2";
		// an empty page or an unknown id gives an empty text. Page keys are built as
		// TreasureMedicineBottle_DrinkProcedure builds them ("potion1.0", "level1.0").
		ItemStack itemstack = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
		double page = itemstack.m_41784_().m_128459_("page");
		String potion = itemstack.m_41784_().m_128461_("potion" + page);
		ResourceLocation _effectId = potion.equals("") ? null : ResourceLocation.m_135820_(potion);
		MobEffect effect = _effectId == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(_effectId);
		if (effect == null)
			return "";
		return Component.m_237115_(effect.m_19481_()).getString() + " " + ((int) itemstack.m_41784_().m_128459_("level" + page) + 1);
	}
}
