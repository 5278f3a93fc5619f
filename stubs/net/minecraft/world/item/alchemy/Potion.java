// Stand-in for the host's Potion: only what the mod uses.
package net.minecraft.world.item.alchemy;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
	@Nullable
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(@Nullable String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	public static Potion m_43489_(String id) {
		ResourceLocation key = ResourceLocation.m_135820_(id);
		Potion potion = key == null ? null : ForgeRegistries.POTIONS.getValue(key);
		return potion == null ? Potions.f_43598_ : potion;
	}

	public String m_43492_(String prefix) {
		if (name != null)
			return prefix + name;
		ResourceLocation key = ForgeRegistries.POTIONS.getKey(this);
		return prefix + (key == null ? "empty" : key.m_135815_());
	}

	public List<MobEffectInstance> m_43488_() {
		return effects;
	}
}
