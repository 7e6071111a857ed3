// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final java.util.Deque<class_4665> stack = new java.util.ArrayDeque<>(java.util.List.of(new class_4665(new Matrix4f(), new Matrix3f())));

    public void method_22903() { stack.add(new class_4665(new Matrix4f(method_23760().method_23761()), new Matrix3f(method_23760().method_23762()))); }
    public void method_22909() { stack.removeLast(); }
    public class_4665 method_23760() { return stack.getLast(); }
    public void method_46416(float x, float y, float z) { method_23760().method_23761().translate(x, y, z); }
    /**
     * Scales only the position matrix; Minecraft's also adjusts the normal matrix.
     */
    public void method_22905(float x, float y, float z) { method_23760().method_23761().scale(x, y, z); }
    public void method_22907(Quaternionf rotation) { method_23760().method_23761().rotate(rotation); method_23760().method_23762().rotate(rotation); }

    public record class_4665(Matrix4f method_23761, Matrix3f method_23762) {}
}
