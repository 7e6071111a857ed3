// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

public class class_1355 {
    private final java.util.Map<class_1352, Boolean> running = new java.util.LinkedHashMap<>();

    /**
     * Priority is ignored and controls never block other goals, unlike Minecraft.
     */
    public void method_6277(int priority, class_1352 goal) { running.put(goal, false); }

    public void tick() {
        running.replaceAll((goal, on) -> on ? goal.method_6266() : goal.method_6264());
        running.forEach((goal, on) -> { if (on) goal.method_6268(); });
    }
}
