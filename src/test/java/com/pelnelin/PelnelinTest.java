/*
 * Drives the mod's demon through the stub game. Both initializers run once before all tests, then
 * each test puts a player and a demon into a server world, advances it by ticks and checks the
 * result. The anonymous world subclass records each played sound as text in sounds, so sound tests
 * compare strings instead of printed output. Registries and tick listeners are static and are
 * filled only by loadMod. World, nether, player and sounds are new for each test, since JUnit by
 * default makes a new instance per test method.
 */
package com.pelnelin;

import static org.junit.jupiter.api.Assertions.*;

import com.pelnelin.entity.ModEntities;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class PelnelinTest {
    /**
     * One entry per played sound, formatted as path, volume and pitch, for example
     * "entity.warden.heartbeat 0.8 0.8".
     */
    private final List<String> sounds = new ArrayList<>();
    private final class_3218 world = new class_3218() {
        @Override
        public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
            sounds.add(sound.id().path() + " " + volume + " " + pitch);
        }
    };
    /**
     * A second server world that only spawnRounds ticks, so end-tick listeners also run for a
     * world with no player in it.
     */
    private final class_3218 nether = new class_3218();
    /**
     * Starts in survival at the origin with y 0; its first tick lifts it to the surface at y 64.
     */
    private final class_1657 player = new class_1657(world, "Steve");

    @BeforeAll
    static void loadMod() {
        new Pelnelin().onInitialize();
        new PelnelinClient().onInitializeClient();
    }

    /**
     * The player is added before the demon, so it ticks first. The demon sits at x = demonAt, y
     * 64, z 0, which makes its horizontal distance to the player demonAt.
     */
    private DemonEntity join(String gameMode, double demonAt) {
        player.gameMode = gameMode;
        world.method_8649(player);
        // Throws a NullPointerException if the mod registered no entity under this id.
        class_1297 demon = class_7923.field_41177.entries.get(new class_2960("pelnelin", "demon")).create(world);
        demon.method_5808(demonAt, 64, 0, 0, 0);
        world.method_8649(demon);
        return (DemonEntity) demon;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    // 6000-tick rounds from that time of day until a demon comes
    private List<class_1297> spawnRounds(long timeOfDay) {
        long before = world.entities.size();
        // Stops on the first added entity of any kind, or after 40 rounds (240000 ticks) when
        // nothing appears.
        for (int t = 0; t < 40 * 6000 && world.entities.size() == before; t++) {
            // Resetting at each round start keeps every round in the same window; 13000 gives
            // 13000 to 18999 each time.
            if (t % 6000 == 0) world.timeOfDay = timeOfDay;
            world.tick();
            nether.tick();
        }
        return world.entities.stream().filter(e -> e instanceof DemonEntity).toList();
    }

    @Test
    void registersTheDemonWithItsAttributes() {
        DemonEntity demon = join("survival", 0);
        assertEquals(List.of(999.0, 0.28, 64.0, 6.0, 20.0), List.of(class_5134.field_23716, class_5134.field_23719, class_5134.field_23717,
            class_5134.field_23721, class_5134.field_23724).stream().map(demon::method_26825).toList());
    }

    @Test
    void spawnsADemonNearASurvivalPlayerAtNight() {
        world.method_8649(player);
        List<class_1297> demons = spawnRounds(13000);
        // Horizontal length only, so the difference in height is ignored.
        double distance = demons.get(0).method_19538().method_1020(player.method_19538()).method_37267();
        assertTrue(distance > 29 && distance < 51);
        assertEquals(64, demons.get(0).method_19538().field_1351);
        // The loop ends right after the spawning tick, so world time is a multiple of 6000 only if
        // the demon came on a round's last tick, for example time 6000 in the first round.
        assertEquals(0, world.method_8510() % 6000);
    }

    @ParameterizedTest
    @CsvSource({"creative, 13000, 250", "spectator, 13000, 250", "survival, 1000, 250", "survival, 13000, 150"})
    void spawnsNoneByDayForCreativeOrSpectatorOrWithADemonWithin200Blocks(String gameMode, long timeOfDay, double demonAt) {
        join(gameMode, demonAt);
        assertEquals(1, spawnRounds(timeOfDay).size());
    }

    @Test
    void chasesThePlayerAndHops() {
        DemonEntity demon = join("survival", 20);
        // The demon starts at x 20. Being above 64.3 after two ticks needs upward speed while it
        // moves toward the player.
        tick(2);
        assertTrue(demon.method_23317() < 18 && demon.method_19538().field_1351 > 64.3);
    }

    @Test
    void noChaseForACreativePlayerNorAt80BlocksOrMore() {
        DemonEntity demon = join("creative", 20);
        tick(10);
        assertEquals(20, demon.method_23317());
        player.gameMode = "survival";
        tick(1);
        // Puts the player 90 blocks away along z; a demon that never moves keeps z at 0.
        player.method_5808(demon.method_23317(), 64, 90, 0, 0);
        tick(5);
        assertEquals(0, demon.method_23321());
    }

    @Test
    void runsFasterWhenThePlayerLooksAway() {
        DemonEntity demon = join("creative", 20);
        // Under the look vector formula, yaw 270 gives (1, 0, 0), toward the demon at x 20, and
        // yaw 90 gives (-1, 0, 0), away from it.
        player.yaw = 270;
        tick(1);
        assertEquals(0.28, demon.method_26825(class_5134.field_23719));
        player.yaw = 90;
        tick(1);
        assertEquals(0.45, demon.method_26825(class_5134.field_23719));
    }

    @ParameterizedTest
    @CsvSource({"5, ambient.cave 1.5 0.5", "20, entity.warden.heartbeat 0.8 0.8", "40, "})
    void playsTheSoundOfHowCloseItIs(double demonAt, String sound) {
        join("creative", demonAt);
        tick(201);
        assertEquals(sound == null ? List.of() : List.of(sound), sounds);
    }

    @Test
    void ignoresPlayerHitsAndTakesOtherDamage() {
        DemonEntity demon = join("survival", 0);
        assertFalse(demon.method_5643(new class_1282("player"), 5));
        assertTrue(demon.method_5643(new class_1282("lava"), 5));
        // Max health 999 minus the 5 lava damage; the refused player hit took nothing.
        assertEquals(994f, demon.health);
    }

    @Test
    void drawsAnUprightCameraFacingQuad() {
        class_897<DemonEntity> renderer = ((class_5617<DemonEntity>) EntityRendererRegistry.FACTORIES.get(ModEntities.DEMON))
            .create(new class_5617.class_5618(new class_898(0, 0)));
        class_4588 buffer = new class_4588(class_1921.method_23578(new class_2960("pelnelin", "textures/entity/demon.png")));
        // Only the demon texture's layer gets the recording buffer; any other layer gets null.
        renderer.method_3936(join("survival", 0), 0, 0, new class_4587(), layer -> layer.equals(buffer.layer) ? buffer : null, 0);
        // At camera yaw 0 and pitch 0, the quad lies in the z 0 plane, 2.5 wide and 3.5 tall, from
        // y -0.5. Each corner is x, y, z, u, v.
        float[][] corners = {{1.25f, -0.5f, 0, 0, 1}, {-1.25f, -0.5f, 0, 1, 1}, {-1.25f, 3, 0, 1, 0}, {1.25f, 3, 0, 0, 0}};
        assertEquals(4, buffer.vertices.size());
        for (int i = 0; i < 4; i++) assertArrayEquals(corners[i], buffer.vertices.get(i), 0.1f);
    }
}
