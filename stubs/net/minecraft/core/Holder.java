// Stand-in for the host's Holder: only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.function.Supplier;

public interface Holder<T> {
	T m_203334_();

	boolean m_203565_(ResourceKey<T> key);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final Supplier<T> value;

		public Reference(ResourceKey<T> key, Supplier<T> value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> m_205785_() {
			return key;
		}

		@Override
		public T m_203334_() {
			T v = value.get();
			if (v == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "'");
			return v;
		}

		@Override
		public boolean m_203565_(ResourceKey<T> other) {
			return key.equals(other);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
