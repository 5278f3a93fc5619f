// Stand-in for the host's AbstractArrow: only what the mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private final double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 start = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 end = start.m_82549_(motion);
		if (!m_9236_().m_5776_()) {
			// Only entities are tested; the game's arrow also stops at blocks.
			EntityHitResult hit = ProjectileUtil.m_37287_(this, start, end, m_20191_().m_82369_(motion).m_82400_(1.0),
					e -> e instanceof LivingEntity && e.m_6084_() && !e.m_5833_() && e != m_19749_(), start.m_82557_(end));
			if (hit != null) {
				Entity owner = m_19749_();
				float damage = (float) Math.ceil(motion.m_82553_() * baseDamage);
				if (hit.m_82443_().m_6469_(m_269291_().m_269418_(this, owner == null ? this : owner), damage)) {
					m_146870_();
					return;
				}
			}
		}
		m_146884_(end);
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
		// The game counts these 1200 ticks only while stuck in ground.
		if (f_19797_ >= 1200)
			m_146870_();
	}
}
