// Stand-in for Minecraft's sound category: players.
package net.minecraft;

public enum class_3419 {
    field_15248
}
