// Stand-in for Minecraft's server world.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(long timeOfDay, class_6880<class_1959> biome) {
        super(false, timeOfDay, biome);
    }
}
