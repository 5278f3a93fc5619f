// Stand-in for the host's net.minecraft.util.Mth (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.util;

public class Mth {
	/** nextInt: uniform in [min, max] (min when max < min). */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	/** nextDouble: uniform in [min, max). */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	/** lerp(delta, start, end) */
	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

}
