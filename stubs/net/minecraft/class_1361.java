// Stand-in for Minecraft's LookAtEntityGoal: never starts here.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1588 mob, Class<? extends class_1297> targetType, float range) {}
}
