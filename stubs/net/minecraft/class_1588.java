// Stand-in for Minecraft's HostileEntity, with LivingEntity's and MobEntity's members.
package net.minecraft;

public class class_1588 extends class_1297 {
    private final java.util.Map<class_1320, class_1324> attributes = new java.util.HashMap<>();
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    private final class_1333 lookControl = new class_1333(this);
    private final class_1334 jumpControl = new class_1334();
    public float health;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, type.dimensions(), world);
        class_5135.REGISTRY.get(type).forEach((attribute, value) -> attributes.computeIfAbsent(attribute, a -> new class_1324()).method_6192(value));
        health = (float) method_26825(class_5134.field_23716);
        if (!world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26918() { return new class_5132.class_5133(); }
    protected void method_5959() {}

    @Override
    public void method_5773() {
        field_6185.tick();
        field_6201.tick();
        if (jumpControl.active && method_24828()) method_18800(method_18798().field_1352, 0.42, method_18798().field_1350);
        jumpControl.active = false;
        super.method_5773();
    }

    public class_1333 method_5988() { return lookControl; }
    public class_1334 method_5993() { return jumpControl; }
    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
    public double method_26825(class_1320 attribute) { return attributes.get(attribute).value; }
    /**
     * Always returns true and lowers health, floored at 0, with no armor, invulnerability ticks or
     * death, unlike Minecraft.
     */
    public boolean method_5643(class_1282 source, float amount) { health = Math.max(0, health - amount); return true; }
    protected void method_16077(class_1282 source, boolean causedByPlayer) {}
    protected boolean method_23734() { return true; }
}
