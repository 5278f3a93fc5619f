// Stand-in for the host's net.minecraftforge.fml.loading.FMLPaths (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The game folder is the system property "mpe.gameDir" (default "run"); folders are made on first use. */
public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		Path path = Paths.get(System.getProperty("mpe.gameDir", "run")).resolve(relative).toAbsolutePath().normalize();
		try {
			Files.createDirectories(path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return path;
	}
}
