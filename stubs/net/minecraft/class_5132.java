// Stand-in for Minecraft's DefaultAttributeContainer and its Builder.
package net.minecraft;

public class class_5132 {
    public static class class_5133 extends java.util.HashMap<class_1320, Double> {
        public class_5133 method_26868(class_1320 attribute, double baseValue) { put(attribute, baseValue); return this; }
    }
}
