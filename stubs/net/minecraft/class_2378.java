// Stand-in for Minecraft's registry: keeps entries by id and refuses an id given twice.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_5321<class_2378<T>> key;

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Never frozen here, so registering works at any time, unlike Minecraft; duplicates still
        // throw.
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate id " + id);
        }
        return entry;
    }
}
