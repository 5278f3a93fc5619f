// Stand-in for the host's TextureAtlasSprite: only what the mod uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

// A sprite is only its name here (the texture file was checked to exist when the sprite set was loaded).
public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	// Stand-in only: the sprite's name, e.g. ns:particle/heart.
	public ResourceLocation standInName() {
		return name;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{" + name + "}";
	}
}
