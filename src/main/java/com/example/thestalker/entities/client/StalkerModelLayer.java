/*
 * Names the single model layer that ClientStalkerHandler defines and StalkerRenderer bakes its
 * model from.
 */
package com.example.thestalker.entities.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class StalkerModelLayer {
    public static final ModelLayerLocation STALKER_MODEL_LAYER = new ModelLayerLocation(
            new ResourceLocation("examplemod", "stalker"), "main"
    );
}
