/*
 * Registers more_potion_effects:homing_arrow as a MISC entity type built from
 * HomingArrowEntity::new. The builder runs only when REGISTRY performs registration, passing 0.5f
 * and 0.5f to m_20699_ and the id string to m_20712_.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.entity.HomingArrowEntity;

public class MorePotionEffectsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "more_potion_effects");
	public static final RegistryObject<EntityType<HomingArrowEntity>> HOMING_ARROW = REGISTRY.register("homing_arrow",
			() -> EntityType.Builder.<HomingArrowEntity>m_20704_(HomingArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("homing_arrow"));
}
