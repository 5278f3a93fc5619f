// Stand-in for the host's ForgeConfigSpec: only what the mod uses.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = Collections.unmodifiableList(values);
	}

	public List<ConfigValue<?>> standInValues() {
		return values;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String comment) {
			return this;
		}

		public Builder push(String name) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}

		/**
		 * The name is dropped, and comment, push and pop do nothing, so values carry no path;
		 * Forge's builder records each value under its pushed path.
		 */
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(defaultValue));
		}

		/**
		 * The element validator is never run in this stub.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return add(new ConfigValue<>(defaultValue));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T> {
		private final T defaultValue;
		private T value;

		ConfigValue(T defaultValue) {
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public T getDefault() {
			return defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
