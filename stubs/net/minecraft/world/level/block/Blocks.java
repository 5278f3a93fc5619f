// Stand-in for the host's Blocks: only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.core.MappedRegistry;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Only air and stone exist here.
	 */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().m_222994_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));

	private static Block register(String path, Block block) {
		return MappedRegistry.standInRegister(ForgeRegistries.BLOCKS, path, block);
	}
}
