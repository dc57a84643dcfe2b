// Game stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;

public record SimpleSoundInstance(SoundEvent sound) implements SoundInstance {
    /**
     * Drops pitch and volume, unlike the game.
     */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(sound); }
}
