// Stand-in for the host's net.minecraft.world.damagesource.DamageSource (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

import javax.annotation.Nullable;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity causingEntity;
	@Nullable
	private final Entity directEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** getEntity: the entity that caused the damage. */
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	/** getDirectEntity: the entity that dealt it (the arrow, or the attacker itself). */
	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	/** typeHolder */
	public Holder<DamageType> m_269150_() {
		return type;
	}

	/** type */
	public DamageType m_269415_() {
		return type.m_203334_();
	}

	/** is(key) */
	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.m_203565_(key);
	}

	/** getMsgId */
	public String m_19385_() {
		return m_269415_().f_268677_();
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
