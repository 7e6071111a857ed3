/*
 * Makes the demon chase the nearest player, hopping as it goes. When asked whether to start, the
 * goal caches the closest player within DemonEntity.CHASE_RANGE in target. It keeps running while
 * that player is alive, not in creative or spectator mode, and under 80 blocks away. Each tick it
 * turns the demon toward the player and sets its horizontal velocity straight at them.
 */
package com.pelnelin;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_5134;

/**
 * Цель преследования: демон идёт к ближайшему игроку
 * и подпрыгивает на ходу.
 */
public class DemonChaseGoal extends class_1352 {
    private final DemonEntity demon;
    /**
     * Set only by the start check; the continue check and the tick reuse this player until the
     * next start check replaces it.
     */
    private class_1657 target;

    public DemonChaseGoal(DemonEntity demon) {
        this.demon = demon;
        // AI-контроль — движение и взгляд
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        target = demon.method_37908().method_18460(demon, DemonEntity.CHASE_RANGE);
        return target != null && !target.method_7337() && !target.method_7325();
    }

    @Override
    public boolean method_6266() {
        return target != null
            && target.method_5805()
            && !target.method_7337()
            && !target.method_7325()
            && demon.method_5739(target) < 80.0f;
    }

    @Override
    public void method_6268() {
        if (target == null) return;

        // Поворачиваемся к игроку
        demon.method_5988().method_6226(target, 30.0f, 30.0f);

        // The direction is normalized in 3D but only x and z are used below. A player 3 blocks up
        // and 4 across gives a horizontal factor of 0.8, so slopes slow the chase.
        class_243 dir = target.method_19538().method_1020(demon.method_19538()).method_1029();
        double speed = demon.method_26825(class_5134.field_23719);
        // Horizontal speed is four times the speed attribute: 1.12 at 0.28, or 1.8 at 0.45 on flat
        // ground. Keeping the current y velocity lets gravity and jumps carry on.
        demon.method_18800(dir.field_1352 * speed * 4, demon.method_18798().field_1351, dir.field_1350 * speed * 4);
        if (demon.method_24828()) {
           class_243 vel = demon.method_18798();
           // A jump is requested only when grounded and moving horizontally faster than 0.1, so a
           // stalled demon does not hop in place.
           if (vel.method_37267() > 0.1) {
              demon.method_5993().method_6233();
           }
        }                
    }

}
