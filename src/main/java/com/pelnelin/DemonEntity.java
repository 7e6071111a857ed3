/*
 * A hostile mob that moves faster when the nearest player is not looking at it. Each server tick
 * it finds the closest player within CHASE_RANGE and compares that player's view direction with
 * the line to the demon. It then sets its base movement speed to 0.28 or 0.45. DemonChaseGoal
 * reads that same attribute, so the change shows up in the chase velocity. The demon also plays
 * distance-dependent sounds at the player's position, ignores damage whose source name is
 * "player", and overrides its death hook with an empty body.
 */
package com.pelnelin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Основной класс сущности Демона.
 */
public class DemonEntity extends class_1588 {

    /**
     * Counts only ticks that find a player in range, because tickServerSide returns before
     * incrementing otherwise.
     */
    private int ambientSoundTimer = 0;
    private boolean playerIsLooking = false;

    // Дальность погони
    static final double CHASE_RANGE = 64.0;
    // Скорость когда игрок смотрит
    private static final double BASE_SPEED = 0.28;
    // Скорость когда игрок не смотрит
    private static final double SPRINT_SPEED = 0.45;

    public DemonEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        this.method_49477(1.0f);
    }

    public static class_5132.class_5133 createDemonAttributes() {
        // Starts from the hostile-mob defaults. The speed set here is only an initial value,
        // because tickServerSide overwrites the base speed every server tick.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716,      999.0)
                .method_26868(class_5134.field_23719,  BASE_SPEED)
                .method_26868(class_5134.field_23717,    CHASE_RANGE)
                .method_26868(class_5134.field_23721,   6.0)
                .method_26868(class_5134.field_23724,           20.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete for the same controls, so melee attack takes
        // precedence over the custom chase, and wandering comes after both.
        this.field_6201.method_6277(1, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(2, new DemonChaseGoal(this));  // своя цель — преследование игрока
        this.field_6201.method_6277(3, new class_1394(this, 0.6));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 128.0f));

        // Таргетный ИИ: нацелиться на игроков
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Speed and sounds are decided on the logical server only, so clients never change the
        // attribute themselves.
        if (!this.method_37908().field_9236) {
            tickServerSide();
        }
    }

    private void tickServerSide() {
        class_1657 closest = this.method_37908().method_18460(this, CHASE_RANGE);
        // With no player nearby, the speed keeps its last value and the sound timer pauses.
        if (closest == null) return;

        // Проверяем смотрит ли игрок прямо на демона
        playerIsLooking = isPlayerLookingAtUs(closest);

        // Адаптивная скорость
        double speed = playerIsLooking ? BASE_SPEED : SPRINT_SPEED;
        this.method_5996(class_5134.field_23719).method_6192(speed);

        // Атмосферные звуки (примерно каждые 200 тиков = 10 сек)
        ambientSoundTimer++;
        // The check is strictly greater than 200, so a sound fires on the 201st counted tick and
        // the counter restarts from 0.
        if (ambientSoundTimer > 200) {
            ambientSoundTimer = 0;
            double dist = this.method_5739(closest);
            // Beyond 30 blocks no sound plays, but the timer has still been reset.
            if (dist < 10.0) {
                // Очень близко — громкий низкий звук
                this.method_37908().method_8396(null, closest.method_24515(),
                    class_3417.field_14564.comp_349(),
                    class_3419.field_15251, 1.5f, 0.5f);
            } else if (dist < 30.0) {
                // Средняя дистанция — тихий звук
                this.method_37908().method_8396(null, closest.method_24515(),
                    class_3417.field_38068,
                    class_3419.field_15251, 0.8f, 0.8f);
            }
        }
    }

    /**
     * Проверяет смотрит ли игрок на демона (угол взгляда < ~32°).
     */
    private boolean isPlayerLookingAtUs(class_1657 player) {
        class_243 playerLook = player.method_5720().method_1029();
        // Both vectors are unit length, so the dot product is the cosine of the angle between
        // them. Looking straight at the demon gives 1, looking away gives negative values, and
        // 0.85 corresponds to about 32 degrees.
        class_243 toUs = this.method_19538().method_1020(player.method_33571()).method_1029();
        double dot = playerLook.method_1026(toUs);
        return dot > 0.85; // cos(~32°)
    }

    // Игнорирует урон от ударов игрока
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The damage source is matched by name. Any other source goes through normal damage
        // handling, and returning false reports that no damage was taken.
        if (source.method_5525().equals("player")) {
            return false; // Просто игнорируем удары от игрока
        }
        return super.method_5643(source, amount);
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {}

    @Override
    public boolean method_5807() {
        return false;
    }

    @Override
    protected boolean method_23734() {
        return false;
    }
}
