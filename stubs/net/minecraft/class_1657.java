// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final String name;
    public String gameMode = "survival";

    public class_1657(class_1937 world, String name) {
        // The type is null here, unlike Minecraft's player type, so type filters never match
        // players.
        super(null, class_4048.method_18385(0.6f, 1.8f), world);
        this.name = name;
    }

    public class_2561 method_5477() { return new class_2561(name); }
    public boolean method_7337() { return gameMode.equals("creative"); }
    public boolean method_7325() { return gameMode.equals("spectator"); }
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
}
