// Stand-in for Minecraft's LookControl.
package net.minecraft;

public class class_1333 {
    private final class_1297 mob;

    public class_1333(class_1297 mob) { this.mob = mob; }

    /**
     * Turns yaw at once and ignores both limits and pitch; Minecraft eases the turn over later
     * ticks.
     */
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {
        class_243 d = target.method_19538().method_1020(mob.method_19538());
        mob.yaw = (float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90f;
    }
}
