/*
 * Holds the mod's block register, namespace more_potion_effects, with one lazily built entry,
 * compressed_air.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.block.CompressedAirBlock;

public class MorePotionEffectsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "more_potion_effects");
	/**
	 * COMPRESSED_AIR.get() works only after the block registry event has run.
	 */
	public static final RegistryObject<Block> COMPRESSED_AIR = REGISTRY.register("compressed_air", () -> new CompressedAirBlock());
}
