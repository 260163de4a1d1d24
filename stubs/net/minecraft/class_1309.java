// Stand-in for Minecraft's living entity: health, equipment and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final float health;
    private final float maxHealth;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

    public class_1309(String name, float health, float maxHealth) {
        super(name);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(null, 0));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    /**
     * Ignores the hand and always gives the main hand. Minecraft gives the off-hand stack for the
     * off hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return method_6047();
    }

    /** Sums the defense that each worn armor piece's material gives for its type. */
    public int method_6096() {
        int armor = 0;
        for (Map.Entry<class_1304, class_1799> worn : equipment.entrySet()) {
            if (worn.getKey() == class_1304.field_6173 || worn.getValue().method_7960()) continue;
            class_1792.class_1793 settings = worn.getValue().method_7909().settings;
            if (settings.material != null) armor += settings.material.defense().getOrDefault(settings.equipmentType, 0);
        }
        return armor;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    /**
     * Replaces an existing instance outright. Minecraft merges instead, keeping the higher
     * amplifier or the longer duration.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }
}
