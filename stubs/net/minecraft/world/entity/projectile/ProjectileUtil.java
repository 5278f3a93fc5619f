// Stand-in for the host's ProjectileUtil: only what the mod uses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	@Nullable
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		Entity best = null;
		Vec3 bestPos = null;
		double bestDistance = maxDistanceSqr;
		for (Entity entity : shooter.m_9236_().m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
			// Boxes are not grown by each entity's pick radius, unlike the game.
			AABB bounds = entity.m_20191_();
			Optional<Vec3> clip = bounds.m_82371_(start, end);
			double distance;
			Vec3 pos;
			if (bounds.m_82390_(start)) {
				distance = 0.0;
				pos = clip.orElse(start);
			} else if (clip.isPresent()) {
				pos = clip.get();
				distance = start.m_82557_(pos);
			} else {
				continue;
			}
			if (best == null ? distance <= bestDistance : distance < bestDistance) {
				best = entity;
				bestPos = pos;
				bestDistance = distance;
			}
		}
		return best == null ? null : new EntityHitResult(best, bestPos);
	}
}
