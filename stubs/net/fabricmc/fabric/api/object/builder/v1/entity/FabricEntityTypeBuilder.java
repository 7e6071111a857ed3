// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

/**
 * Without a dimensions call, size stays null and bounding boxes throw; Fabric's builder keeps a
 * default size.
 */
public record FabricEntityTypeBuilder<T extends class_1297>(class_1311 group, class_1299.class_4049<T> factory, class_4048 size) {
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) {
        return new FabricEntityTypeBuilder<>(group, factory, null);
    }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 size) { return new FabricEntityTypeBuilder<>(group, factory, size); }
    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { return this; } // no network here
    public class_1299<T> build() { return new class_1299<>(factory, group, size); }
}
