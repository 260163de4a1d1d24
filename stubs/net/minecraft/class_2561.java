// Stand-in for Minecraft's text: a literal string and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    public final List<class_124> formatting = new ArrayList<>();
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public String getString() {
        return string;
    }
}
