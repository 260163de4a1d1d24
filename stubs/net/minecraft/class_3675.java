// Stand-in for Minecraft's input utilities.
package net.minecraft;

public final class class_3675 {
    /** Stand-in for the input type: keyboard. */
    public enum class_307 {
        field_1668
    }
}
