// Stand-in for the host's Attributes: only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20.0, 1.0, 1024.0);
	public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
	public static final Attribute f_22279_ = register("generic.movement_speed", 0.7, 0.0, 1024.0);
	public static final Attribute f_22280_ = register("generic.flying_speed", 0.4, 0.0, 1024.0);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2.0, 0.0, 2048.0);
	public static final Attribute f_22284_ = register("generic.armor", 0.0, 0.0, 30.0);
	public static final Attribute f_22285_ = register("generic.armor_toughness", 0.0, 0.0, 20.0);
	public static final Attribute f_22286_ = register("generic.luck", 0.0, -1024.0, 1024.0);

	static {
		// Forge's own attributes (ForgeMod looks them up under forge: ids).
		forge("swim_speed", "forge.swim_speed", 1.0, 0.0, 1024.0);
		forge("entity_gravity", "forge.entity_gravity", 0.08, -8.0, 8.0);
		forge("step_height_addition", "forge.step_height", 0.0, -512.0, 512.0);
		forge("block_reach", "forge.block_reach", 4.5, 0.0, 1024.0);
		forge("entity_reach", "forge.entity_reach", 3.0, 0.0, 1024.0);
	}

	private static Attribute register(String id, double defaultValue, double min, double max) {
		return MappedRegistry.standInRegister(ForgeRegistries.ATTRIBUTES, id, new RangedAttribute("attribute.name." + id, defaultValue, min, max));
	}

	/**
	 * These forge: entries exist only once Attributes has loaded, whereas in Forge, ForgeMod
	 * registers them itself.
	 */
	private static void forge(String id, String descriptionId, double defaultValue, double min, double max) {
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("forge", id), new RangedAttribute(descriptionId, defaultValue, min, max));
	}
}
