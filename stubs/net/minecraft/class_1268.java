package net.minecraft;

/** Stand-in for Minecraft's hand: the main hand. */
public enum class_1268 {
    field_5808
}
