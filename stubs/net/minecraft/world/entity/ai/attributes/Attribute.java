// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final double defaultValue, maxValue;

    public Attribute(double defaultValue, double maxValue) { this.defaultValue = defaultValue; this.maxValue = maxValue; }
}
