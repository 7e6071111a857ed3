/*
 * Client-only entry point that binds the DEMON entity type to DemonRenderer so clients can draw
 * it.
 */
package com.pelnelin;

import com.pelnelin.entity.ModEntities;
import com.pelnelin.renderer.DemonRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class PelnelinClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.DEMON, DemonRenderer::new);
    }
}
