// Stand-in for Minecraft's DamageSource: a name.
package net.minecraft;

public record class_1282(String method_5525) {}
