// Stand-in for the host's PotionUtils: only what the mod uses.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	private static final int EMPTY_COLOR = 0xF800F8;
	private static final int WATER_COLOR = 0x385DC6;

	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		return m_43566_(stack.m_41783_());
	}

	public static List<MobEffectInstance> m_43566_(@Nullable CompoundTag tag) {
		List<MobEffectInstance> all = new ArrayList<>(m_43577_(tag).m_43488_());
		all.addAll(m_43573_(tag));
		return all;
	}

	public static List<MobEffectInstance> m_43573_(@Nullable CompoundTag tag) {
		List<MobEffectInstance> custom = new ArrayList<>();
		if (tag != null && tag.m_128425_("CustomPotionEffects", Tag.TAG_LIST)) {
			ListTag list = tag.m_128437_("CustomPotionEffects", Tag.TAG_COMPOUND);
			for (int i = 0; i < list.size(); i++) {
				MobEffectInstance instance = MobEffectInstance.m_19560_(list.m_128728_(i));
				if (instance != null)
					custom.add(instance);
			}
		}
		return custom;
	}

	public static Potion m_43579_(ItemStack stack) {
		return m_43577_(stack.m_41783_());
	}

	public static Potion m_43577_(@Nullable CompoundTag tag) {
		return tag == null ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion"));
	}

	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		if (potion == Potions.f_43598_) {
			stack.m_41749_("Potion");
		} else {
			ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
			stack.m_41784_().m_128359_("Potion", String.valueOf(id));
		}
		return stack;
	}

	public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
		if (effects.isEmpty())
			return stack;
		CompoundTag tag = stack.m_41784_();
		ListTag list = tag.m_128437_("CustomPotionEffects", Tag.TAG_COMPOUND);
		for (MobEffectInstance effect : effects)
			list.add(effect.m_19555_(new CompoundTag()));
		tag.m_128365_("CustomPotionEffects", list);
		return stack;
	}

	public static int m_43575_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && tag.m_128425_("CustomPotionColor", Tag.TAG_ANY_NUMERIC))
			return tag.m_128451_("CustomPotionColor");
		return m_43579_(stack) == Potions.f_43598_ ? EMPTY_COLOR : m_43564_(m_43547_(stack));
	}

	public static int m_43564_(Collection<MobEffectInstance> effects) {
		if (effects.isEmpty())
			return WATER_COLOR;
		double[] rgb = new double[3];
		int weights = 0;
		for (MobEffectInstance effect : effects) {
			if (!effect.m_19572_())
				continue;
			int color = effect.m_19544_().m_19484_();
			int weight = effect.m_19564_() + 1;
			for (int c = 0; c < 3; c++)
				rgb[c] += weight * ((color >> (16 - 8 * c)) & 0xFF);
			weights += weight;
		}
		if (weights == 0)
			return 0;
		return ((int) (rgb[0] / weights) << 16) | ((int) (rgb[1] / weights) << 8) | (int) (rgb[2] / weights);
	}
}
