/*
 * A block that, after the superclass's handling in m_6807_, passes the world and its position as
 * three integer coordinates to PlaceCompressedAirProcedure.
 */
package net.velvelio.more_potion_effects.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.velvelio.more_potion_effects.procedures.PlaceCompressedAirProcedure;

public class CompressedAirBlock extends Block {
	public CompressedAirBlock() {
		super(Block.Properties.m_284310_().m_60955_().m_222994_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		PlaceCompressedAirProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
