// Game stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    // the server level's own entities
    public ClientLevel(ServerLevel shown) { super(shown.m_46472_(), shown.entities, 0); }
    public boolean m_5776_() { return true; }
}
