/*
 * Sets up the client side. It registers a key binding with default key code 71 and hooks
 * ArGlassesHudRenderer into the HUD render event. On each client tick it drains that binding's
 * queued presses to flip oreVisionEnabled, the flag the renderer reads to decide whether to draw
 * the ore panel. Flips happen only while ArGlassesHudRenderer.isWearingArGlasses accepts the
 * player, so the toggle and the HUD follow the same rule.
 */
package belraro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import belraro.client.ArGlassesHudRenderer;

@Environment(EnvType.CLIENT)
public class SmartArGlassesClient implements ClientModInitializer {
    /**
     * Null until onInitializeClient registers it. The tick handler polls it for queued presses.
     */
    public static class_304 ORE_VISION_TOGGLE;
    /**
     * Starts false on each launch. Only the tick handler below flips it, and the HUD reads it
     * every frame.
     */
    public static boolean oreVisionEnabled = false;

    @Override
    public void onInitializeClient() {
        SmartArGlasses.LOGGER.info("Initializing Smart AR Glasses Client!");

        // The translation keys repeat MOD_ID as literal text.
        ORE_VISION_TOGGLE = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.smart-ar-glasses-fbaiun6w.ore_vision_toggle",
                class_3675.class_307.field_1668,
                71,
                "category.smart-ar-glasses-fbaiun6w.controls"
        ));

        HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
            ArGlassesHudRenderer.render(drawContext, renderTickCounter);
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player, the presses stay queued and are handled on a later tick once a
            // player exists.
            if (client.field_1724 == null) return;

            // Without the glasses in the head slot the toggle cannot change and no message is
            // shown. Presses made meanwhile are dropped.
            if (!ArGlassesHudRenderer.isWearingArGlasses(client.field_1724)) {
                while (ORE_VISION_TOGGLE.method_1436()) { }
                return;
            }

            // Each queued press flips the flag once and shows the new state. Example: starting
            // OFF, two presses in one tick show ON, then OFF, and end OFF.
            while (ORE_VISION_TOGGLE.method_1436()) {
                oreVisionEnabled = !oreVisionEnabled;
                if (client.field_1724 != null) {
                    String status = oreVisionEnabled ? "§a[ON]" : "§c[OFF]";
                    // The § codes color the text: aqua tag, yellow label, and green ON or red OFF.
                    client.field_1724.method_7353(class_2561.method_43470("§b[AR] §eOre Vision: " + status), true);
                }
            }
        });

        SmartArGlasses.LOGGER.info("Smart AR Glasses Client initialized!");
    }
}
