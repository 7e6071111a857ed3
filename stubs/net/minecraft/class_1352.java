// Stand-in for Minecraft's Goal and its Control.
package net.minecraft;

public class class_1352 {
    public boolean method_6264() { return false; }
    public boolean method_6266() { return method_6264(); }
    public void method_6268() {}
    public void method_6265(java.util.EnumSet<class_4134> controls) {}

    public enum class_4134 { field_18405, field_18406 }
}
