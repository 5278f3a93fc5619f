// Stand-in for the host's ResourceLocation: only what the mod uses.
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

import javax.annotation.Nullable;

public class ResourceLocation {
	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		this(split(id));
	}

	public ResourceLocation(String namespace, String path) {
		// An empty namespace stays empty and a null one throws, whereas the host turns either into
		// minecraft; a bad path also throws with the namespace message, unlike the host, which has
		// its own message for paths.
		if (!validNamespace(namespace) || !validPath(path))
			throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	private ResourceLocation(String[] parts) {
		this(parts[0], parts[1]);
	}

	private static String[] split(String id) {
		int i = id.indexOf(':');
		if (i < 0)
			return new String[]{"minecraft", id};
		return new String[]{i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)};
	}

	@Nullable
	public static ResourceLocation m_135820_(String id) {
		if (id == null)
			return null;
		String[] parts = split(id);
		return validNamespace(parts[0]) && validPath(parts[1]) ? new ResourceLocation(parts[0], parts[1]) : null;
	}

	private static boolean validNamespace(String s) {
		return s != null && s.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'));
	}

	private static boolean validPath(String s) {
		return s != null && s.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'));
	}

	public String m_135827_() {
		return namespace;
	}

	public String m_135815_() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
