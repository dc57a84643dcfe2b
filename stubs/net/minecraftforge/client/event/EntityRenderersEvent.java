// Stand-in for the game.
package net.minecraftforge.client.event;

import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRenderersEvent {
    public record RegisterLayerDefinitions(EntityRenderDispatcher dispatcher) {
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) { dispatcher.layers.put(layer, supplier); }
    }

    public record RegisterRenderers(EntityRenderDispatcher dispatcher) {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            // The renderer is built now; the game keeps the provider and builds the renderer
            // later.
            dispatcher.renderers.put(type, provider.m_174009_(new EntityRendererProvider.Context(dispatcher.layers)));
        }
    }
}
