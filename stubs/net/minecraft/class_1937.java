// Stand-in for Minecraft's world: the time, biome and blocks it was given, and the sounds played, recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(new class_2248("Air", 0.0f));

    public final boolean field_9236;
    public final List<String> sounds = new ArrayList<>();
    private final long timeOfDay;
    private final class_6880<class_1959> biome;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient, long timeOfDay, class_6880<class_1959> biome) {
        field_9236 = isClient;
        this.timeOfDay = timeOfDay;
        this.biome = biome;
    }

    public long method_8532() {
        return timeOfDay;
    }

    /**
     * Ignores pos; Minecraft's biome depends on position.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /** Host side: puts a block. */
    public void setBlock(class_2338 pos, class_2248 block) {
        blocks.put(pos, new class_2680(block));
    }

    /**
     * Only records the sound; Minecraft plays it to nearby players except the one given.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(String.format("%s at %.1f %.1f %.1f, %s, volume %.1f, pitch %.1f", sound.id(), x, y, z, category, volume, pitch));
    }
}
