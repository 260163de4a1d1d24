package belraro;

import java.util.List;

import example.ExampleHost;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_310;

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

    static class_1937 world(long timeOfDay, String biome, float temperature) {
        return new class_1937(true, timeOfDay, ExampleHost.biome(biome, temperature));
    }

    /** One HUD frame, drawn through the registered callback. */
    static List<String> hud(class_1657 player, class_1937 world, class_239 target) {
        CLIENT.field_1724 = player;
        CLIENT.field_1687 = world;
        CLIENT.field_1765 = target;
        return ExampleHost.renderHud();
    }

    /** The colour a text was drawn in, or null when it was not drawn. */
    static String color(List<String> drawn, String text) {
        return drawn.stream().filter(call -> call.startsWith("text ") && call.endsWith(" " + text))
                .map(call -> call.split(" ")[2]).findFirst().orElse(null);
    }
}
