// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public class_1792 method_7909() {
        return item;
    }

    /** The name the game shows when no language file names the item: its translation key. */
    public class_2561 method_7964() {
        class_2960 id = item.settings.key.method_29177();
        return class_2561.method_43470("item." + id.namespace() + "." + id.method_12832());
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        count -= taken;
        return new class_1799(item, taken);
    }

    /** Host side: how many items the stack holds. */
    public int count() {
        return count;
    }
}
