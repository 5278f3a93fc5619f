// Stand-in for the host's Potions: only what the mod uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.MappedRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
	/**
	 * Only five effectless potions are registered here, unlike the game's full set.
	 */
	public static final Potion f_43598_ = register("empty", new Potion());
	public static final Potion f_43599_ = register("water", new Potion());
	public static final Potion f_43600_ = register("mundane", new Potion());
	public static final Potion f_43601_ = register("thick", new Potion());
	public static final Potion f_43602_ = register("awkward", new Potion());

	private static Potion register(String path, Potion potion) {
		return MappedRegistry.standInRegister(ForgeRegistries.POTIONS, path, potion);
	}
}
