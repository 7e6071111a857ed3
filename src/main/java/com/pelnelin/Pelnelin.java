/*
 * Common entry point for the mod. It first loads ModEntities so the DEMON type exists, then
 * attaches the demon's attribute set to that type. Finally it hooks the periodic spawner into
 * world ticks.
 */
package com.pelnelin;

import com.pelnelin.entity.ModEntities;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Pelnelin implements ModInitializer {

    public static final String MOD_ID = "pelnelin";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[Pelnelin] Инициализация мода...");

        // Touching ModEntities runs its static registration of DEMON, which must happen before the
        // attribute registration below reads that field.
        ModEntities.register();

        FabricDefaultAttributeRegistry.register(
            ModEntities.DEMON,
            DemonEntity.createDemonAttributes()
        );

        SpawnHandler.register();

        LOGGER.info("[Pelnelin] Мод загружен!");
    }
}
