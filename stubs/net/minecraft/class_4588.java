// Stand-in for Minecraft's VertexConsumer: prints and keeps each vertex.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_4588 {
    public final class_1921 layer;
    public final java.util.List<float[]> vertices = new java.util.ArrayList<>();
    private final Vector3f pos = new Vector3f();
    private float u, v;

    public class_4588(class_1921 layer) { this.layer = layer; }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { matrix.transformPosition(x, y, z, pos); return this; }
    /**
     * Color, overlay, light and normal are dropped; only position and texture coordinates are kept
     * for each vertex.
     */
    public class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
    public class_4588 method_22913(float u, float v) { this.u = u; this.v = v; return this; }
    public class_4588 method_22922(int overlay) { return this; }
    public class_4588 method_22916(int light) { return this; }
    public class_4588 method_23763(Matrix3f normal, float x, float y, float z) { return this; }
    public void method_1344() {
        vertices.add(new float[] {pos.x, pos.y, pos.z, u, v});
        System.out.printf("vertex %.2f %.2f %.2f uv %.0f %.0f texture %s%n", pos.x, pos.y, pos.z, u, v, layer.texture());
    }
}
