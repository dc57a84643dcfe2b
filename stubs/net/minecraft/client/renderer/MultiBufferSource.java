// Game stand-in.
package net.minecraft.client.renderer;

import java.util.*;

public interface MultiBufferSource {
    /**
     * Unlike the game, returns no buffer.
     */
    void m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final List<RenderType> asked = new ArrayList<>();
        public void m_6299_(RenderType type) { asked.add(type); }
    }
}
