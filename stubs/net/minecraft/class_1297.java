// Stand-in for Minecraft's entity: a name and a position.
package net.minecraft;

public class class_1297 {
    public double x;
    public double y;
    public double z;
    private final String name;

    public class_1297(String name) {
        this.name = name;
    }

    /**
     * Fixed literal name; Minecraft's gives the custom or type name.
     */
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
