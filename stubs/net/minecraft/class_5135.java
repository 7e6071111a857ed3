// Stand-in for Minecraft's DefaultAttributeRegistry.
package net.minecraft;

public class class_5135 {
    public static final java.util.Map<class_1299<?>, class_5132.class_5133> REGISTRY = new java.util.HashMap<>();
}
