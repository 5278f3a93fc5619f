/*
 * A client particle that rises at a fixed speed whatever velocity it is spawned with, and fades as
 * it ages.
 */
package net.velvelio.more_potion_effects.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class AbsorptionHeartParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The velocity arguments are ignored, because the constructor sets the motion.
		return (type, level, x, y, z, vx, vy, vz) -> new AbsorptionHeartParticle(level, x, y, z, spriteSet);
	}

	protected AbsorptionHeartParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.f_107225_ = 20;
		this.f_107226_ = 0;
		this.f_107215_ = 0;
		this.f_107216_ = 0.05;
		this.f_107217_ = 0;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// Alpha is set after the superclass step. With the 20 set in the constructor it is 1 -
		// f_107224_ / 20, for example 0.5 when f_107224_ is 10.
		super.m_5989_();
		// Rises and fades out over its lifetime.
		this.f_107230_ = 1.0F - (float) this.f_107224_ / this.f_107225_;
	}
}
