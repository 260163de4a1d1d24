// Stand-in for Minecraft's text renderer: 6 px a character, formatting codes taking none.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        String shown = text.replaceAll("§.", "");
        return shown.codePointCount(0, shown.length()) * 6;
    }
}
