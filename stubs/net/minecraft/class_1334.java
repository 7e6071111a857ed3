// Stand-in for Minecraft's JumpControl.
package net.minecraft;

public class class_1334 {
    boolean active;

    public void method_6233() { active = true; }
}
