/*
 * Holds the mod's entity types. DEMON is built and registered in a static initializer the first
 * time the class is loaded. register() only logs, but calling it is what forces that load.
 */
package com.pelnelin.entity;

import com.pelnelin.DemonEntity;
import com.pelnelin.Pelnelin;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Регистрация типов сущностей мода.
 * Все сущности мода (пока только демон).
 */
public class ModEntities {

    /**
     * Тип сущности "Демон".
     * Размер 1.5 x 2.5 блока.
     */
    public static final class_1299<DemonEntity> DEMON = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960(Pelnelin.MOD_ID, "demon"),
        FabricEntityTypeBuilder.create(class_1311.field_6302, DemonEntity::new)
            .dimensions(class_4048.method_18385(1.5f, 2.5f))
            .trackRangeBlocks(128) // Видна с 128 блоков
            .build()
    );

    public static void register() {
        // By the time this line runs, the static registration of DEMON has already completed.
        Pelnelin.LOGGER.info("[Pelnelin] Регистрация сущностей...");
    }
}
