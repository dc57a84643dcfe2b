// Game stand-in.
package net.minecraft.client.sounds;

import example.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
    /**
     * Logs instead of playing, unlike the game.
     */
    public void m_120367_(SoundInstance sound) { Main.log("client sound " + sound); }
}
