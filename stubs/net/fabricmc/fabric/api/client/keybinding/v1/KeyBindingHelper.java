// Stand-in for Fabric API's key binding helper: keeps the bindings; the host presses keys here.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    /** Host side: one press of the key with this code, counted by every binding on it. */
    public static void press(int keyCode) {
        BINDINGS.stream().filter(binding -> binding.keyCode == keyCode).forEach(binding -> binding.timesPressed++);
    }
}
