package com.pelnelin.renderer;

import com.pelnelin.DemonEntity;
import com.pelnelin.Pelnelin;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class DemonRenderer extends class_897<DemonEntity> {

    private static final class_2960 DEMON_TEXTURE =
        new class_2960(Pelnelin.MOD_ID, "textures/entity/demon.png");

    // Размер демона (блоков)
    private static final float WIDTH  = 2.5f;
    /**
     * The drawn quad is 2.5 × 3.5, larger than the 1.5 × 2.5 entity size in ModEntities, so the
     * image extends past the collision box.
     */
    private static final float HEIGHT = 3.5f;

    // Сила тряски (блоки)
    private static final float SHAKE_INTENSITY = 0.03f; // чуть заметная тряска

    public DemonRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0f; // тени нет
    }

    @Override
    public void method_3936(DemonEntity entity, float yaw, float tickDelta,
                       class_4587 matrices, class_4597 vertexConsumers, int light) {

        // The push/pop pair keeps the billboard, shake and breathing transforms from leaking into
        // super.method_3936 below.
        matrices.method_22903();

        // === BILLBOARD — всегда лицом к камере ===
        makeBillboard(matrices);

        // === ЭФФЕКТ ТРЯСКИ ===
        applyShakeEffect(matrices, entity);

        // === ЭФФЕКТ ДЫХАНИЯ (медленная пульсация скейла) ===
        applyBreathingScale(matrices, entity, tickDelta);

        // === РИСУЕМ ТЕКСТУРУ ===
        drawTexturedQuad(matrices, vertexConsumers, entity, light);

        matrices.method_22909();

        // The stack has already been popped here, so super draws with the untransformed matrices.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Billboard: сущность всегда повёрнута лицом к камере.
     */
    private void makeBillboard(class_4587 matrices) {
        // Вместо поворота тела сущности берём поворот камеры
        matrices.method_22907(this.field_4676.method_24197());
        // Поворачиваем на 180 чтобы лицо было к камере
        matrices.method_22905(-1f, 1f, -1f);
    }

    /**
     * Тряска — случайное смещение, сид меняется раз в 3 тика мира.
     * Сид на основе entity ID, чтобы каждый демон трясся по-своему.
     */
    private void applyShakeEffect(class_4587 matrices, DemonEntity entity) {
        // Сид на основе ID + времени мира
        long seed = entity.method_5628() * 100L + (entity.method_37908().method_8510() / 3);
        // Seed = ID × 100 + world time / 3, so the offset holds for three ticks. For example, id 7
        // at time 30 gives 700 + 10 = 710. Different ids at other times can give the same seed.
        Random rng = new Random(seed);

        // nextFloat minus 0.5 is in [-0.5, 0.5), so X moves within ±0.03 and Y within ±0.015.
        float shakeX = (rng.nextFloat() - 0.5f) * SHAKE_INTENSITY * 2f;
        float shakeY = (rng.nextFloat() - 0.5f) * SHAKE_INTENSITY;

        matrices.method_46416(shakeX, shakeY, 0f);
    }

    /**
     * Медленное дыхание — текстура чуть увеличивается и уменьшается.
     * Создаёт ощущение "живого" существа.
     */
    private void applyBreathingScale(class_4587 matrices, DemonEntity entity, float tickDelta) {
        // Age plus the partial tick keeps motion smooth between ticks. With time × 2, the scale
        // swings between 0.98 and 1.02 about every 3.14 s.
        float time = (entity.field_6012 + tickDelta) / 20f; // в секундах
        float breathScale = 1.0f + class_3532.method_15374(time * 2f) * 0.02f; // ±2%
        matrices.method_22905(breathScale, breathScale, breathScale);
    }

    /**
     * Рисует текстуру как плоский квад лицом к камере.
     */
    private void drawTexturedQuad(class_4587 matrices, class_4597 vertexConsumers,
                                   DemonEntity entity, int light) {

        class_4588 vc = vertexConsumers.getBuffer(
            class_1921.method_23578(DEMON_TEXTURE)
        );

        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f matrix = entry.method_23761();
        Matrix3f normal = entry.method_23762();

        float hw = WIDTH  / 2f;
        // The quad spans y = -0.5 to 3.0, so its total height equals HEIGHT while it sits half a
        // block below the origin.
        float y0 = -0.5f;      // от ног (чуть в землю)
        float y1 = HEIGHT - 0.5f;

        // UV — растягиваем текстуру на весь квад
        float uMin = 0f, uMax = 1f;
        float vMin = 0f, vMax = 1f; // весь квад — вся текстура

        // Передний квад (лицом к игроку)
        vertex(vc, matrix, normal, -hw, y0, uMin, vMax, light); // низ-лево
        vertex(vc, matrix, normal,  hw, y0, uMax, vMax, light); // низ-право
        vertex(vc, matrix, normal,  hw, y1, uMax, vMin, light); // верх-право
        vertex(vc, matrix, normal, -hw, y1, uMin, vMin, light); // верх-лево
    }

    private void vertex(class_4588 vc, Matrix4f matrix, Matrix3f normal,
                        float x, float y, float u, float v, int light) {
        // White at full alpha leaves the texture colours unchanged. All four corners share one +Y
        // normal.
        vc.method_22918(matrix, x, y, 0f)
          .method_1336(255, 255, 255, 255)
          .method_22913(u, v)
          .method_22922(class_4608.field_21444)
          .method_22916(light)
          .method_23763(normal, 0f, 1f, 0f)
          .method_1344();
    }

    @Override
    public class_2960 method_3931(DemonEntity entity) {
        return DEMON_TEXTURE;
    }
}
