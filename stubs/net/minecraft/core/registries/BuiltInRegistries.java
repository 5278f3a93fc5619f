// Stand-in for the host's BuiltInRegistries: only what the mod uses.
// Each is the same store as the matching ForgeRegistries entry.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> f_256894_ = MappedRegistry.standInByKey(Registries.f_256840_);
	public static final Registry<MobEffect> f_256974_ = MappedRegistry.standInByKey(Registries.f_256929_);
	public static final Registry<Block> f_256975_ = MappedRegistry.standInByKey(Registries.f_256747_);
	public static final Registry<Enchantment> f_256876_ = MappedRegistry.standInByKey(Registries.f_256762_);
	public static final Registry<EntityType<?>> f_256780_ = MappedRegistry.standInByKey(Registries.f_256939_);
	public static final Registry<Item> f_257033_ = MappedRegistry.standInByKey(Registries.f_256913_);
	public static final Registry<Potion> f_256980_ = MappedRegistry.standInByKey(Registries.f_256973_);
	public static final Registry<ParticleType<?>> f_257034_ = MappedRegistry.standInByKey(Registries.f_256890_);
}
