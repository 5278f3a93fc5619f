package net.velvelio.more_potion_effects.editor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The recipes file (config/more_potion_effects/recipes.json) as read and written with Gson.
 */
public class RecipeDoc {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	public List<RecipeEntry> recipes = new ArrayList<>();

	public static class RecipeEntry {
		/** Input potion id ("minecraft:awkward") or a custom base name. */
		public String base;
		/** Ingredient item id. */
		public String ingredient;
		public List<EffectEntry> effects = new ArrayList<>();
		/** "#RRGGBB". */
		public String customColor;
		/** Written to the output as "BasePotion", so the output can be a base itself. */
		public String customBase;
		public String customName;
	}

	public static class EffectEntry {
		public String effectId;
		public Integer duration;
		public Integer amplifier;
		public boolean ambient = false;
		public boolean visible = true;
		public boolean showIcon = true;

		public Optional<Integer> duration() {
			return Optional.ofNullable(duration);
		}

		public Optional<Integer> amplifier() {
			return Optional.ofNullable(amplifier);
		}
	}

	/** A missing or empty file gives an empty list; null entries and null effect lists are dropped. */
	public static RecipeDoc load(Path path) throws IOException {
		RecipeDoc doc = null;
		if (Files.exists(path)) {
			String text = Files.readString(path, StandardCharsets.UTF_8);
			if (!text.isBlank())
				doc = GSON.fromJson(text, RecipeDoc.class);
		}
		if (doc == null)
			doc = new RecipeDoc();
		if (doc.recipes == null)
			doc.recipes = new ArrayList<>();
		doc.recipes.removeIf(Objects::isNull);
		for (RecipeEntry entry : doc.recipes) {
			if (entry.effects == null)
				entry.effects = new ArrayList<>();
			entry.effects.removeIf(Objects::isNull);
		}
		return doc;
	}

	public void save(Path path) throws IOException {
		Path parent = path.toAbsolutePath().getParent();
		if (parent != null)
			Files.createDirectories(parent);
		Files.writeString(path, GSON.toJson(this), StandardCharsets.UTF_8);
	}

	/** "#RRGGBB" or "RRGGBB"; anything else is empty. */
	public static Optional<Integer> parseHexColor(String text) {
		if (text == null)
			return Optional.empty();
		String hex = text.trim();
		if (hex.startsWith("#"))
			hex = hex.substring(1);
		if (!hex.matches("[0-9a-fA-F]{6}"))
			return Optional.empty();
		return Optional.of(Integer.parseInt(hex, 16));
	}
}
