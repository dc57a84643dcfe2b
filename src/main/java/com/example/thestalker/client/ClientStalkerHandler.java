package com.example.thestalker.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientStalkerHandler {
    public static int jumpscareTicksActive = 0;

    public static void triggerJumpscare() {
        Minecraft mc = Minecraft.m_91087_();
        
        // Play jumpscare sound locally to the player
        mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11850_, 1.2f, 0.5f));
        
        // Start the jumpscare timer (30 ticks = 1.5 seconds)
        jumpscareTicksActive = 30;
    }
}
