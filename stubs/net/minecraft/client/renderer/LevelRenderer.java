// Game stand-in.
package net.minecraft.client.renderer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class LevelRenderer {
    /**
     * Every position gets full light here; the game reads the level's light.
     */
    public static int m_109541_(BlockAndTintGetter level, BlockPos pos) { return 15 << 20 | 15 << 4; }
}
