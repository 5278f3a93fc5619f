// Stand-in for the host's SoundEvents: only what the mod uses.
// Its initialiser registers the vanilla sounds the mod names (by field or by id) into the sound event registry.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12513_ = register("item.totem.use");

	static {
		// named by id only: ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(...))
		register("block.anvil.break");
		register("block.anvil.land");
	}

	private static SoundEvent register(String name) {
		ResourceLocation id = new ResourceLocation(name);
		return Registry.m_122965_(BuiltInRegistries.f_256894_, id, SoundEvent.m_262824_(id));
	}
}
