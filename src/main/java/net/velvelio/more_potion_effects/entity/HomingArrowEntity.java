/*
 * An arrow entity that returns a new Items.f_42412_ stack from both item methods. On every m_8119_
 * call, after the parent's step, it may replace its motion with one aimed at a nearby living
 * entity.
 */
package net.velvelio.more_potion_effects.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HomingArrowEntity extends AbstractArrow implements ItemSupplier {
	public HomingArrowEntity(EntityType<? extends HomingArrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Steers toward the nearest living entity other than its owner within 16 blocks, keeping its speed.
		LivingEntity target = null;
		// Candidates come from the arrow's m_20191_ box inflated by 16. Among those that pass the
		// m_19749_ and m_6084_ checks, the one with the smallest m_20280_ value wins, and on a tie
		// the earlier one stays.
		for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(16))) {
			if (entity != this.m_19749_() && entity.m_6084_() && (target == null || this.m_20280_(entity) < this.m_20280_(target)))
				target = entity;
		}
		// With no candidate, the motion is left as super.m_8119_ set it.
		if (target != null) {
			Vec3 toTarget = target.m_20299_(1.0F).m_82546_(this.m_20182_()).m_82541_();
			this.m_20256_(toTarget.m_82490_(this.m_20184_().m_82553_()));
		}
	}
}
