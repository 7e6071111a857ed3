/*
 * Spawns demons near players on a timer. A per-world counter is bumped at the end of every world
 * tick. When it reaches 6000 it resets, and if the time of day is strictly between 13000 and
 * 23000, each player not in creative or spectator mode gets a one-in-three chance of a demon. A
 * demon is not spawned if one already exists within 200 blocks. The spawn point lies 30 to 49
 * blocks away in a random horizontal direction, raised to the column's surface.
 */
package com.pelnelin;

import com.pelnelin.entity.ModEntities;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

/**
 * Обработчик спавна демона рядом с игроком.
 * Спавнит в случайном направлении (30+ блоков), пытается раз в 6000 тиков (~5 мин).
 */
public class SpawnHandler {

    private static final Random RANDOM = new Random();
    /**
     * Keyed weakly by world, so counters do not keep unloaded worlds reachable, and each world
     * counts separately.
     */
    private static final Map<class_3218, Integer> tickCounters = new WeakHashMap<>();

    // Пытаться спавнить каждые ~5 минут
    private static final int  SPAWN_ATTEMPT_INTERVAL = 6000;
    // 1 шанс из 3 при каждой попытке
    private static final int  SPAWN_CHANCE = 3;

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // The merge inserts 1 on a world's first tick and adds 1 afterwards, returning the new
            // count.
            int tickCounter = tickCounters.merge(world, 1, Integer::sum);
            if (tickCounter < SPAWN_ATTEMPT_INTERVAL) return;
            // The counter resets before the night check. An attempt that falls in daytime is
            // skipped until another 6000 ticks pass.
            tickCounters.put(world, 0);

            if (!isNight(world)) return;

            for (class_1657 player : world.method_18456()) {
                if (player.method_7337() || player.method_7325()) continue;

                // The nearby-demon search runs only after the one-in-three roll succeeds, thanks
                // to short-circuit evaluation.
                if (RANDOM.nextInt(SPAWN_CHANCE) == 0 && !isDemonNearby(world, player)) {
                    spawnDemon(world, player);
                }
            }
        });
    }

    private static boolean isNight(class_3218 world) {
        // Day length is 24000, so a time of 37000 maps to 13000, which fails the strict lower
        // bound.
        long time = world.method_8532() % 24000L;
        return time > 13000 && time < 23000;
    }

    private static boolean isDemonNearby(class_3218 world, class_1657 player) {
        // The search area is the player's box grown 200 blocks on every side, a cuboid rather than
        // a sphere. The predicate accepts every demon found.
        return !world.method_18023(
            ModEntities.DEMON,
            player.method_5829().method_1014(200.0),
            e -> true
        ).isEmpty();
    }

    private static void spawnDemon(class_3218 world, class_1657 player) {
        // Спавним на расстоянии 30-49 блоков по случайному углу
        int angle = RANDOM.nextInt(360);
        // nextInt(20) yields 0 to 19, giving distances of 30 to 49 blocks.
        int distance = 30 + RANDOM.nextInt(20);

        double spawnX = player.method_23317() + Math.cos(Math.toRadians(angle)) * distance;
        double spawnZ = player.method_23321() + Math.sin(Math.toRadians(angle)) * distance;

        // The int cast truncates toward zero. The height lookup replaces the placeholder y of 0
        // with the column's top position.
        class_2338 spawnPos = world.method_8598(
            class_2902.class_2903.field_13202,
            new class_2338((int) spawnX, 0, (int) spawnZ)
        );

        DemonEntity demon = new DemonEntity(ModEntities.DEMON, world);
        // Adding 0.5 centres the demon on the block. Yaw is random and pitch is level.
        demon.method_5808(
            spawnPos.method_10263() + 0.5,
            spawnPos.method_10264(),
            spawnPos.method_10260() + 0.5,
            RANDOM.nextFloat() * 360f,
            0f
        );

        world.method_8649(demon);
        Pelnelin.LOGGER.info("[Pelnelin] Демон заспавнен рядом с {}", player.method_5477().getString());
    }
}
