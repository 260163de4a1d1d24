// Stand-in for Minecraft's formatting: bold.
package net.minecraft;

public enum class_124 {
    field_1067
}
