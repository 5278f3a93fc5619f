// Part of the host stand-in, standing for no host class: lists the classpath resources under a path.
package net.minecraft.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class StandInResources {
	private StandInResources() {
	}

	public static List<String> list(String prefix) {
		TreeSet<String> found = new TreeSet<>();
		try {
			Enumeration<URL> roots = StandInResources.class.getClassLoader().getResources(prefix);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if ("file".equals(url.getProtocol())) {
					Path dir = Paths.get(url.toURI());
					try (Stream<Path> walk = Files.walk(dir)) {
						walk.filter(Files::isRegularFile).forEach(p -> found.add(prefix + dir.relativize(p).toString().replace('\\', '/')));
					}
				} else if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
						JarEntry entry = e.nextElement();
						if (!entry.isDirectory() && entry.getName().startsWith(prefix))
							found.add(entry.getName());
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return new ArrayList<>(found);
	}
}
