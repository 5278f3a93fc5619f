// Stand-in for the host's net.minecraftforge.fml.loading.FMLEnvironment (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** The stand-in is an integrated client and server. */
	public static final Dist dist = Dist.CLIENT;
}
