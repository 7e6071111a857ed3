// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Only time, entities and end-tick listeners advance; there are no chunks, spawning or
     * weather.
     */
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 e : entities) e.method_5773();
        ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
