/*
 * Drives the ore vision key through client ticks. tick() presses key code 71 the given number of
 * times, fires END_CLIENT_TICK once and returns the player's messages, which accumulate across
 * ticks. Each toggle test resets the static SmartArGlassesClient.oreVisionEnabled first, because
 * all tests share it.
 */
package belraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/** The G key binding and the ore vision toggle at the end of each client tick. */
class SmartArGlassesClientTest extends ModTestBase {

    static List<String> tick(class_1657 player, int presses) {
        CLIENT.field_1724 = player;
        for (int i = 0; i < presses; i++) KeyBindingHelper.press(71);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        return player.messages;
    }

    @Test
    void clientStartRegistersTheGKey() {
        class_304 key = SmartArGlassesClient.ORE_VISION_TOGGLE;
        assertEquals("key.smart-ar-glasses-fbaiun6w.ore_vision_toggle", key.translationKey);
        assertEquals("category.smart-ar-glasses-fbaiun6w.controls", key.category);
        assertEquals(class_3675.class_307.field_1668, key.type);
        KeyBindingHelper.press(71);
        // method_1436 consumes one counted press, so the second call is false.
        assertTrue(key.method_1436());
        assertFalse(key.method_1436());
    }

    @Test
    void eachPressFlipsOreVisionWithAnActionBarMessage() {
        SmartArGlassesClient.oreVisionEnabled = false;
        class_1657 player = player(20, 20, true);
        assertEquals(List.of("action bar: §b[AR] §eOre Vision: §a[ON]"), tick(player, 1));
        assertTrue(SmartArGlassesClient.oreVisionEnabled);
        // The list keeps the first message, so the new one is at index 1.
        assertEquals("action bar: §b[AR] §eOre Vision: §c[OFF]", tick(player, 1).get(1));
        assertFalse(SmartArGlassesClient.oreVisionEnabled);
    }

    @Test
    void twoPressesInOneTickLeaveTheToggleAndNoGlassesNoChange() {
        SmartArGlassesClient.oreVisionEnabled = false;
        // Two presses in one tick flip the toggle twice with one message each, so it ends off.
        assertEquals(2, tick(player(20, 20, true), 2).size());
        assertFalse(SmartArGlassesClient.oreVisionEnabled);
        // Without glasses a press sends nothing and leaves the flag as it was.
        assertEquals(List.of(), tick(player(20, 20, false), 1));
        assertFalse(SmartArGlassesClient.oreVisionEnabled);
    }
}
