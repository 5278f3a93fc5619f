// Stand-in for the host's net.minecraftforge.common.util.NonNullSupplier (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
