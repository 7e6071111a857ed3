// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_14564 = new class_6880<>(new class_3414(new class_2960("minecraft", "ambient.cave")));
    public static final class_3414 field_38068 = new class_3414(new class_2960("minecraft", "entity.warden.heartbeat"));
}
