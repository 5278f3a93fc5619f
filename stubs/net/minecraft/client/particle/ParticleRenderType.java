// Stand-in for the host's ParticleRenderType: only what the mod uses.
package net.minecraft.client.particle;

// Nothing is drawn: a render type is only a named marker here.
public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
		@Override
		public String toString() {
			return "PARTICLE_SHEET_OPAQUE";
		}
	};
	ParticleRenderType f_107431_ = new ParticleRenderType() {
		@Override
		public String toString() {
			return "PARTICLE_SHEET_TRANSLUCENT";
		}
	};
}
