// Stand-in for Minecraft's launcher: loads the mods, runs a flat world and a console.
package net.minecraft.client.main;

import com.google.gson.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public class Main {
    /**
     * This one server world also serves the render command, where Minecraft draws from a separate
     * client world.
     */
    private static final class_3218 world = new class_3218();

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // not mvn -q's error
        load("main");
        load("client");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            try {
                run(line.trim().split("\\s+"));
                System.out.println("done: " + line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    // as Fabric Loader does
    private static void load(String kind) throws Exception {
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject entrypoints = JsonParser.parseString(new String(url.openStream().readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints");
            // Reads entries only as class-name strings; Fabric Loader also accepts object entries
            // naming an adapter, and field or method references.
            for (var name : entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray()) {
                Object mod = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (kind.equals("main")) ((ModInitializer) mod).onInitialize(); else ((ClientModInitializer) mod).onInitializeClient();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void run(String[] a) {
        switch (a[0] + " " + a.length) {
            case "player 4", "summon 4" -> {
                class_1297 e = a[0].equals("player") ? new class_1657(world, a[1]) : class_7923.field_41177.entries.get(new class_2960(a[1].split(":")[0], a[1].split(":")[1])).create(world);
                e.method_5808(Double.parseDouble(a[2]), 64, Double.parseDouble(a[3]), 0, 0);
                world.method_8649(e);
                System.out.println(describe(e));
            }
            case "gamemode 3" -> player(a[1]).gameMode = a[2];
            case "look 4" -> {
                player(a[1]).yaw = Float.parseFloat(a[2]);
                player(a[1]).pitch = Float.parseFloat(a[3]);
            }
            case "time 3" -> world.timeOfDay = Long.parseLong(a[2]);
            case "tick 2" -> {
                for (int n = Integer.parseInt(a[1]); n > 0; n--) world.tick();
                world.entities.forEach(e -> System.out.println(describe(e)));
            }
            case "damage 3" -> {
                for (class_1297 e : world.entities) {
                    if (e instanceof class_1588 mob) System.out.println((mob.method_5643(new class_1282(a[1]), Float.parseFloat(a[2])) ? "took it: " : "ignored it: ") + describe(e));
                }
            }
            case "render 1" -> {
                class_1657 camera = world.method_18456().get(0);
                for (class_1297 e : world.entities) {
                    class_5617 factory = EntityRendererRegistry.FACTORIES.get(e.type);
                    if (factory == null) continue;
                    class_897 renderer = factory.create(new class_5617.class_5618(new class_898(camera.yaw, camera.pitch)));
                    System.out.println("drawing " + describe(e));
                    renderer.method_3936(e, e.yaw, 0f, new class_4587(), class_4588::new, 0xF000F0);
                }
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private static class_1657 player(String name) {
        return world.method_18456().stream().filter(p -> p.method_5477().getString().equals(name)).findFirst().orElseThrow();
    }

    private static String describe(class_1297 e) {
        String at = String.format("%s at %.2f %.2f %.2f", e instanceof class_1657 p ? p.method_5477().getString() : e.getClass().getSimpleName(),
            e.method_23317(), e.method_19538().field_1351, e.method_23321());
        return e instanceof class_1588 mob ? at + String.format(" speed %.2f health %.1f", mob.method_26825(class_5134.field_23719), mob.health) : at;
    }
}
