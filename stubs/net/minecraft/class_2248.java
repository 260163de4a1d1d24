// Stand-in for Minecraft's block: a name and a hardness.
package net.minecraft;

public record class_2248(String name, float hardness) {
    public class_2561 method_9518() {
        return class_2561.method_43470(name);
    }
}
