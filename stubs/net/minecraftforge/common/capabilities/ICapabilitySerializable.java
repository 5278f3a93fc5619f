// Stand-in for the host's net.minecraftforge.common.capabilities.ICapabilitySerializable (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {
}
