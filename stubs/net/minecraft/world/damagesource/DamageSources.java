// Stand-in for the host's net.minecraft.world.damagesource.DamageSources (Minecraft 1.20.1): the damage sources the
// stand-in's entities use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

import javax.annotation.Nullable;

public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		this.damageTypes = registryAccess.m_175515_(Registries.f_268580_);
	}

	private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(damageTypes.m_246971_(key), direct, causing);
	}

	private DamageSource source(ResourceKey<DamageType> key) {
		return source(key, null, null);
	}

	public DamageSource m_269387_() {
		return source(DamageTypes.f_268631_);
	}

	public DamageSource m_269549_() {
		return source(DamageTypes.f_268468_);
	}

	public DamageSource m_269233_() {
		return source(DamageTypes.f_268546_);
	}

	public DamageSource m_269063_() {
		return source(DamageTypes.f_268722_);
	}

	public DamageSource m_269064_() {
		return source(DamageTypes.f_268441_);
	}

	public DamageSource m_268989_() {
		return source(DamageTypes.f_268671_);
	}

	public DamageSource m_269341_() {
		return source(DamageTypes.f_268724_);
	}

	public DamageSource m_269264_() {
		return source(DamageTypes.f_268433_);
	}

	public DamageSource m_269425_() {
		return source(DamageTypes.f_268515_);
	}

	public DamageSource m_269251_() {
		return source(DamageTypes.f_268493_);
	}

	public DamageSource m_287172_() {
		return source(DamageTypes.f_286979_);
	}

	/** mobAttack */
	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.f_268566_, mob, mob);
	}

	/** playerAttack */
	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.f_268464_, player, player);
	}

	/** indirectMagic(direct, causing): e.g. a thrown potion and its thrower. */
	public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
		return source(DamageTypes.f_268530_, direct, causing);
	}

	/** arrow(arrow, shooter) */
	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity shooter) {
		return source(DamageTypes.f_268739_, arrow, shooter);
	}

	/** thorns */
	public DamageSource m_269374_(Entity entity) {
		return source(DamageTypes.f_268440_, entity, entity);
	}
}
