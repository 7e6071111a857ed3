// Stand-in for Minecraft's EntityRenderDispatcher: a camera's rotation.
package net.minecraft;

import org.joml.Quaternionf;

public record class_898(Quaternionf method_24197) {
    public class_898(float yaw, float pitch) { this(new Quaternionf().rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), 0f)); }
}
