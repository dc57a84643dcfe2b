// Game stand-in.
package net.minecraft.sounds;

public record SoundEvent(String name) {
    public String toString() { return name; }
}
