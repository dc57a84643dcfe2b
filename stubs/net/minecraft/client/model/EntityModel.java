// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> {
    public abstract void m_6973_(T entity, float swing, float swingAmount, float age, float headYaw, float headPitch);
}
