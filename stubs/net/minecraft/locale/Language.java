// Stand-in for the host's Language: only what the mod uses.
// It reads assets/<namespace>/lang/<code>.json from the classpath (en_us first, the chosen language over it).
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.StandInResources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static Language instance;
	private final Map<String, String> storage = new HashMap<>();

	private Language(String code) {
		load("en_us");
		if (!code.equals("en_us"))
			load(code);
	}

	private void load(String langCode) {
		for (String path : StandInResources.list("assets/")) {
			if (!path.matches("assets/[^/]+/lang/" + langCode + "\\.json"))
				continue;
			try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				// Values are stored as written, while the game's loader rewrites %d and %f
				// placeholders, with any index or width, to %s.
				for (Map.Entry<String, JsonElement> e : json.entrySet())
					storage.put(e.getKey(), e.getValue().getAsString());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public static synchronized Language m_128107_() {
		if (instance == null)
			instance = new Language("en_us");
		return instance;
	}

	public static synchronized void standInSetLanguage(String code) {
		instance = new Language(code);
	}

	public String m_6834_(String key) {
		return storage.getOrDefault(key, key);
	}
}
