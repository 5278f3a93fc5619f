// Stand-in for the host's DamageSources: the damage sources the stand-in's entities use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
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

	/**
	 * A new source is built on each call, whereas the host builds this one once per DamageSources
	 * and always returns that same object.
	 */
	public DamageSource m_269549_() {
		return source(DamageTypes.f_268468_);
	}

	public DamageSource m_287172_() {
		return source(DamageTypes.f_286979_);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity shooter) {
		return source(DamageTypes.f_268739_, arrow, shooter);
	}
}
