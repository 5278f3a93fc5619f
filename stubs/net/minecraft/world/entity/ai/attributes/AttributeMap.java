// Stand-in for the host's AttributeMap: only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * m_22146_ gives null for any attribute not added through standInAdd, where Minecraft creates the
 * instance from the type's default supplier.
 */
public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap standInAdd(Attribute attribute, double baseValue) {
		AttributeInstance instance = new AttributeInstance(attribute);
		instance.m_22100_(baseValue);
		attributes.put(attribute, instance);
		return this;
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double m_22181_(Attribute attribute) {
		return instance(attribute).m_22135_();
	}

	public double m_22185_(Attribute attribute) {
		return instance(attribute).m_22115_();
	}

	// Copies base values and modifiers of every attribute both maps hold.
	public void m_22159_(AttributeMap other) {
		for (AttributeInstance source : other.attributes.values()) {
			AttributeInstance mine = attributes.get(source.m_22099_());
			if (mine != null)
				mine.m_22102_(source);
		}
	}

	private AttributeInstance instance(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance;
	}
}
