/*
 * Takes a world, position and entity and returns without reading or changing anything.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Virus_AbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

	}
}
