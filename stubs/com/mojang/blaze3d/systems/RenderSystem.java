// Stand-in for the host's RenderSystem: only what the mod uses.
package com.mojang.blaze3d.systems;

// The stand-in renders nothing: these calls only set render state, so they do nothing here.
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
