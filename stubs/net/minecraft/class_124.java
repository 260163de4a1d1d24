package net.minecraft;

/** Stand-in for Minecraft's formatting: bold. */
public enum class_124 {
    field_1067
}
