/*
 * Queues work through MorePotionEffectsMod.queueServerWork with 10, which sets the block at (x, y,
 * z) to Blocks.f_50016_'s m_49966_ state with flag 3.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModBlocks;

public class PlaceCompressedAirProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		MorePotionEffectsMod.queueServerWork(10, () -> {
			// The block is checked again inside the queued work, so only a position that still
			// holds COMPRESSED_AIR at that time is replaced.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorePotionEffectsModBlocks.COMPRESSED_AIR.get())
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		});
	}

}
