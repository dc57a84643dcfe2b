package com.example.thestalker.entities.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class StalkerWorldData extends SavedData {
    private boolean stalkerExists = false;

    // Récupère les données depuis l'Overworld pour qu'elles soient uniques au monde
    public static StalkerWorldData get(ServerLevel level) {
        ServerLevel overworld = level.m_7654_().m_129880_(ServerLevel.f_46428_);
        if (overworld == null) overworld = level;

        DimensionDataStorage storage = overworld.m_8895_();
        return storage.m_164861_(StalkerWorldData::load, StalkerWorldData::new, "stalker_world_data");
    }

    public boolean doesStalkerExist() {
        return stalkerExists;
    }

    public void setStalkerExists(boolean exists) {
        this.stalkerExists = exists;
        this.m_77762_(); // Marque les données comme modifiées pour la sauvegarde
    }

    // Sauvegarde les données en NBT
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("StalkerExists", stalkerExists);
        return tag;
    }

    // Charge les données depuis le NBT
    public static StalkerWorldData load(CompoundTag tag) {
        StalkerWorldData data = new StalkerWorldData();
        data.stalkerExists = tag.m_128471_("StalkerExists");
        return data;
    }
}
