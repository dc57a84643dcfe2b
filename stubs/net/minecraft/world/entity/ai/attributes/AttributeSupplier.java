// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<Attribute, Double> values) {
    /**
     * A missing attribute gives its default; the game throws.
     */
    public double m_22245_(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, Math.min(value, attribute.maxValue())); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
