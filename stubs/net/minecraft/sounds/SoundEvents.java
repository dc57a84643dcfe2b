// Game stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11850_ = new SoundEvent("entity.enderman.scream");
    public static final SoundEvent f_11852_ = new SoundEvent("entity.enderman.teleport");
    public static final SoundEvent f_11822_ = new SoundEvent("block.conduit.ambient.short");
    public static final SoundEvent f_12228_ = new SoundEvent("entity.phantom.bite");
    public static final SoundEvent f_215762_ = new SoundEvent("entity.warden.heartbeat");
    public static final SoundEvent f_215774_ = new SoundEvent("entity.warden.tendril_clicks");
}
