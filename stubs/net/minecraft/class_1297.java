// Stand-in for Minecraft's Entity: moves, falls, stands on the surface.
package net.minecraft;

public class class_1297 {
    private static int lastId;
    public final class_1299<?> type;
    private final class_4048 size;
    private final class_1937 world;
    private final int id = ++lastId;
    double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean onGround;
    public float yaw, pitch;
    public int field_6012;

    public class_1297(class_1299<?> type, class_4048 size, class_1937 world) { this.type = type; this.size = size; this.world = world; }

    /**
     * Adds the whole velocity, snaps y up to the flat surface and zeroes vertical speed on the
     * ground, otherwise subtracts 0.08 gravity. Unlike Minecraft, there is no drag, friction or
     * block collision, so horizontal speed lasts until it is set again.
     */
    public void method_5773() {
        field_6012++;
        x += velocity.field_1352;
        y += velocity.field_1351;
        z += velocity.field_1350;
        int surface = world.method_8598(class_2902.class_2903.field_13202, method_24515()).method_10264();
        onGround = y <= surface;
        y = Math.max(y, surface);
        method_18800(velocity.field_1352, onGround ? 0 : velocity.field_1351 - 0.08, velocity.field_1350);
    }

    public class_1937 method_37908() { return world; }
    public int method_5628() { return id; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    public boolean method_24828() { return onGround; }
    public boolean method_5805() { return true; } // nothing dies in this world
    public boolean method_5807() { return false; }
    public void method_49477(float stepHeight) {} // no blocks to step over
    public float method_5739(class_1297 other) { return (float) method_19538().method_1020(other.method_19538()).length(); }
    public class_238 method_5829() {
        double w = size.width() / 2;
        return new class_238(x - w, y, z - w, x + w, y + size.height(), z + w);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }

    public class_243 method_5720() {
        double f = Math.toRadians(pitch), g = Math.toRadians(-yaw);
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }
}
