// Stand-in for the host's AttributeInstance: only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Recomputes the value from base and modifiers on every read, with no cache or change callback as
 * Minecraft has.
 */
public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	public Set<AttributeModifier> m_22116_(AttributeModifier.Operation operation) {
		Set<AttributeModifier> result = new HashSet<>();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == operation)
				result.add(m);
		return result;
	}

	@Nullable
	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.m_22209_());
	}

	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.m_22209_()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.m_22209_(), modifier);
	}

	// The stand-in saves no attributes, so permanent and transient modifiers act alike.
	public void m_22118_(AttributeModifier modifier) {
		m_22125_(modifier);
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public double m_22135_() {
		double added = baseValue;
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.ADDITION))
			added += m.m_22218_();
		double value = added;
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.MULTIPLY_BASE))
			value += added * m.m_22218_();
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.MULTIPLY_TOTAL))
			value *= 1.0 + m.m_22218_();
		// m_6740_ in this stub's Attribute returns its input, so no range clamping happens as with
		// Minecraft's ranged attributes.
		return attribute.m_6740_(value);
	}

	// Takes over the other instance's base value and modifiers (the client copy uses it).
	public void m_22102_(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		modifiers.putAll(other.modifiers);
	}
}
