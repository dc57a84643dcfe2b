// Stand-in for the game.
package net.minecraftforge.client.event;

public class ViewportEvent {
    public static class ComputeCameraAngles {
        private final double partialTick;
        /**
         * There is no roll here, unlike Forge's event.
         */
        private float yaw, pitch;
        public ComputeCameraAngles(double partialTick, float yaw, float pitch) { this.partialTick = partialTick; this.yaw = yaw; this.pitch = pitch; }
        public double getPartialTick() { return partialTick; }
        public float getYaw() { return yaw; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public float getPitch() { return pitch; }
        public void setPitch(float pitch) { this.pitch = pitch; }
    }
}
