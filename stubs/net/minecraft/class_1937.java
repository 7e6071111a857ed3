// Stand-in for Minecraft's World: flat, surface at y 64.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public long time, timeOfDay;

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void method_8649(class_1297 entity) { entities.add(entity); }
    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) { return new class_2338(pos.method_10263(), 64, pos.method_10260()); }
    public List<class_1657> method_18456() { return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList(); }

    /**
     * A negative range finds nobody here, whereas Minecraft treats it as unlimited.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18456().stream().filter(p -> !p.method_7325() && p.method_5739(entity) < maxDistance)
            .min(Comparator.comparingDouble(p -> p.method_5739(entity))).orElse(null);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> List<T> method_18023(class_1299<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> e.type == type && e.method_5829().intersects(box)).map(e -> (T) e).filter(predicate).toList();
    }

    /**
     * Prints instead of sending the sound to nearby players, and ignores the excepted player.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s at %d %d %d volume %s pitch %s%n", sound.id(), pos.method_10263(), pos.method_10264(), pos.method_10260(), volume, pitch);
    }
}
