package net.minecraft;

/** Stand-in for Minecraft's input utilities. */
public final class class_3675 {
    /** Stand-in for the input type: keyboard. */
    public enum class_307 {
        field_1668
    }
}
