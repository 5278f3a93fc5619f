/*
 * Builds a preview potion stack from a recipe entry, and separately turns an ingredient id into an
 * item stack. build converts each effect entry to an effect instance, creates the stack, applies
 * the f_43598_ potion and then the effect list, and finally writes optional color, base and name
 * data. ingredientStack is independent and falls back to f_41583_.
 */
package net.velvelio.more_potion_effects.editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 配方预览构建器。
 *
 * 将 {@link RecipeDoc.RecipeEntry} 的 effects 以及自定义颜色、基底、名称
 * 渲染成一瓶药水，用于编辑器侧预览。
 */
public final class RecipePreview {
	private RecipePreview() {}

	public static ItemStack build(RecipeDoc.RecipeEntry entry) {
		List<MobEffectInstance> instances = new ArrayList<>();
		// Entries whose id is null, blank, unparsable or absent from the effect registry are
		// silently skipped, so the preview may show fewer effects than the entry lists.
		for (RecipeDoc.EffectEntry fx : entry.effects) {
			String fid = fx.effectId == null ? "" : fx.effectId.trim();
			ResourceLocation rid = fid.isEmpty() ? null : ResourceLocation.m_135820_(fid);
			if (rid == null)
				continue;
			MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(rid);
			if (effect == null)
				continue;
			// A missing duration or amplifier becomes 0; an entry with only an id gives duration
			// 0, amplifier 0.
			instances.add(new MobEffectInstance(effect,
					fx.duration().orElse(0),
					fx.amplifier().orElse(0),
					fx.ambient, fx.visible, fx.showIcon));
		}

		ItemStack stack = new ItemStack(Items.f_42589_);
		PotionUtils.m_43549_(stack, Potions.f_43598_);
		PotionUtils.m_43552_(stack, instances);

		// Color, base and name are each written only when present or non-blank; base and name are
		// stored trimmed.
		Optional<Integer> color = RecipeDoc.parseHexColor(entry.customColor);
		if (color.isPresent())
			stack.m_41784_().m_128405_("CustomPotionColor", color.get());
		String customBase = entry.customBase == null ? "" : entry.customBase.trim();
		if (!customBase.isEmpty())
			stack.m_41784_().m_128359_("BasePotion", customBase);

		String customName = entry.customName == null ? "" : entry.customName.trim();
		if (!customName.isEmpty())
			stack.m_41714_(Component.m_237113_(customName));
		return stack;
	}

	public static ItemStack ingredientStack(String ingredientId) {
		try {
			ResourceLocation rl = ResourceLocation.m_135820_(ingredientId == null ? "" : ingredientId.trim());
			// Null ids, unknown ids and any thrown exception all end at f_41583_.
			if (rl != null && BuiltInRegistries.f_257033_.m_7804_(rl))
				return new ItemStack(ForgeRegistries.ITEMS.getValue(rl));
		} catch (Exception ignored) {}
		return ItemStack.f_41583_;
	}
}
