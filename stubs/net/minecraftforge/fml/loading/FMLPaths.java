// Stand-in for the host's FMLPaths: only what the mod uses.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	/**
	 * Recomputed on each call from the mpe.gameDir property; Forge fixes its paths once at launch.
	 */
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
