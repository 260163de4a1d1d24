// Stand-in for Minecraft's hostile entity.
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1588(String name, float health, float maxHealth) {
        super(name, health, maxHealth);
    }
}
