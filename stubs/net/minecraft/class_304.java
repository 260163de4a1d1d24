// Stand-in for Minecraft's key binding: counts presses and hands each out once.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final class_3675.class_307 type;
    public final int keyCode;
    public final String category;
    public int timesPressed;

    /**
     * Unlike Minecraft, the binding is not added to any lookup.
     */
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
