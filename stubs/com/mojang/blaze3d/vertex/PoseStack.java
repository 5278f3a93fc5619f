// Stand-in for the host's PoseStack: only what the mod uses.
package com.mojang.blaze3d.vertex;

// Nothing is rendered, so the pose keeps only its depth (a pop without a push fails as in the host).
public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth == 0)
			throw new IllegalStateException("popPose without pushPose");
		depth--;
	}

	public void m_252880_(float x, float y, float z) {
	}

	public void m_85837_(double x, double y, double z) {
	}

	public void m_85841_(float x, float y, float z) {
	}
}
