// Stand-in for the host's ForgeRegistries: only what the mod uses.
// Each is the same store as the matching BuiltInRegistries entry.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Only ten registries are exposed; Forge's class has many more, such as fluids and block entity
 * types.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = MappedRegistry.standInByKey(Registries.f_256747_);
	public static final IForgeRegistry<Item> ITEMS = MappedRegistry.standInByKey(Registries.f_256913_);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = MappedRegistry.standInByKey(Registries.f_256929_);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = MappedRegistry.standInByKey(Registries.f_256840_);
	public static final IForgeRegistry<Potion> POTIONS = MappedRegistry.standInByKey(Registries.f_256973_);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = MappedRegistry.standInByKey(Registries.f_256762_);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = MappedRegistry.standInByKey(Registries.f_256939_);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = MappedRegistry.standInByKey(Registries.f_256890_);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = MappedRegistry.standInByKey(Registries.f_256798_);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = MappedRegistry.standInByKey(Registries.f_256728_);
}
