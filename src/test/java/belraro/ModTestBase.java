package belraro;

import java.util.List;

import example.ExampleHost;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9779;

/** Starts the mod once per test run from fabric.mod.json, as the host does, and plays the game's part. */
abstract class ModTestBase {
    static final class_310 CLIENT = class_310.method_1551();

    static {
        try {
            ExampleHost.startMods();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static class_1657 player(float health, int foodLevel, boolean wearing) {
        class_1657 player = new class_1657("Steve", health, foodLevel);
        if (wearing) player.method_5673(class_1304.field_6169, new class_1799(SmartArGlasses.SmartArGlasses_ITEM, 1));
        return player;
    }

    static class_6880<class_1959> biome(String path, float temperature) {
        return new class_6880<>(new class_1959(temperature), path == null ? null : class_5321.method_29179(
                class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/biome")), class_2960.method_60655("minecraft", path)));
    }

    static class_1937 world(long timeOfDay, class_6880<class_1959> biome) {
        return new class_1937(true, timeOfDay, biome);
    }

    /** Renders one HUD frame through the registered callback and returns what was drawn. */
    static List<String> hud(class_1657 player, class_1937 world, class_239 target) {
        CLIENT.field_1724 = player;
        CLIENT.field_1687 = world;
        CLIENT.field_1765 = target;
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.drawn;
    }

    /** The colour a text was drawn in, or null when it was not drawn. */
    static String color(List<String> drawn, String text) {
        return drawn.stream().filter(call -> call.startsWith("text ") && call.endsWith(" " + text))
                .map(call -> call.split(" ")[2]).findFirst().orElse(null);
    }
}
