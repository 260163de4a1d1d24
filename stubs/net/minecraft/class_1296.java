// Stand-in for Minecraft's passive entity.
package net.minecraft;

public class class_1296 extends class_1309 {
    public class_1296(String name, float health, float maxHealth) {
        super(name, health, maxHealth);
    }
}
