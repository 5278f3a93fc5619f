// Stand-in for the host's ForgeMod: only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// The attributes themselves are registered under forge: ids with the vanilla ones (see Attributes).
public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed");
	public static final RegistryObject<Attribute> ENTITY_GRAVITY = attribute("entity_gravity");
	public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height_addition");
	public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach");
	public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach");

	private static RegistryObject<Attribute> attribute(String id) {
		return RegistryObject.create(new ResourceLocation("forge", id), ForgeRegistries.ATTRIBUTES);
	}
}
