// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
    public int method_5584() {
        return duration;
    }
}
