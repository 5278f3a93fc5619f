// Stand-in for the host's NonNullSupplier: only what the mod uses.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
