/*
 * Tests the registered glasses item directly: registration and the creative tab after startup,
 * right-click equipping, the tooltip, and the night vision given while worn. In the use test,
 * world() supplies the client side and server() a class_3218, which separates out the sound that
 * only the server plays. Players come from ModTestBase.player, which puts the glasses on the head
 * when asked.
 */
package belraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import belraro.item.SmartArGlassesItem;
import example.ExampleHost;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

/** The item: registration, equip, tooltip and night vision. */
class SmartArGlassesTest extends ModTestBase {
    final class_1792 glasses = SmartArGlasses.SmartArGlasses_ITEM;

    static class_3218 server() {
        return new class_3218(0, ExampleHost.biome("plains", 0.8f));
    }

    @Test
    void startRegistersTheItemItsMaterialSoundAndTabEntry() {
        // Registered under the mod id with the path belraro, and stacks to 1.
        assertSame(glasses, class_7923.field_41178.entries.get(class_2960.method_60655(SmartArGlasses.MOD_ID, "belraro")));
        assertEquals(1, glasses.settings.maxCount);
        assertSame(ModArmorMaterials.AR_GLASSES_MAT, glasses.settings.material);
        assertEquals(class_8051.field_41934, glasses.settings.equipmentType);
        // Only the equipment type the glasses are set to gets defense, 2. The other three get 0.
        assertEquals(Map.of(class_8051.field_41934, 2, class_8051.field_41935, 0, class_8051.field_41936, 0, class_8051.field_41937, 0),
                ModArmorMaterials.AR_GLASSES_MAT.defense());
        assertSame(SmartArGlassesItem.AR_MENU_OPEN, class_7923.field_41172.entries.get(class_2960.method_60655(SmartArGlasses.MOD_ID, "ar_menu_open")));
        // The tab event adds the glasses and nothing else.
        assertEquals(List.of(glasses), ExampleHost.buildTab(class_7706.field_40202));
    }

    @Test
    void useMovesOneIntoAnEmptyHeadSlotAndPlaysTheSoundOnTheServerOnly() {
        // The same use runs on both sides. Only the server world records the sound.
        for (boolean client : new boolean[] {false, true}) {
            class_1657 player = player(20, 20, false);
            player.method_5673(class_1304.field_6173, new class_1799(glasses, 2));
            class_1937 world = client ? world(0, "plains", 0.8f) : server();
            // With two in hand, one moves to the empty head slot and one stays, and the result is
            // success.
            assertEquals(class_1269.field_5812, glasses.method_7836(world, player, class_1268.field_5808));
            assertEquals(1, player.method_6047().count());
            assertTrue(player.method_6118(class_1304.field_6169).method_31574(glasses));
            // The sound is recorded at 0.0 0.0 0.0, where this player stands, with volume 0.8 and
            // pitch 1.0.
            assertEquals(client ? List.of() : List.of("smart-ar-glasses-fbaiun6w:ar_menu_open at 0.0 0.0 0.0, field_15248, volume 0.8, pitch 1.0"),
                    world.sounds);
        }
    }

    @Test
    void useWithTheHeadSlotTakenPassesAndMovesNothing() {
        class_1657 player = player(20, 20, true);
        class_1799 worn = player.method_6118(class_1304.field_6169);
        player.method_5673(class_1304.field_6173, new class_1799(glasses, 1));
        class_3218 world = server();
        // An occupied head slot gives pass. The worn stack stays the same object, the hand keeps
        // its one glasses, and no sound plays.
        assertEquals(class_1269.field_5811, glasses.method_7836(world, player, class_1268.field_5808));
        assertEquals(1, player.method_6047().count());
        assertSame(worn, player.method_6118(class_1304.field_6169));
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void tooltipHasTwoMoreLinesWhenAdvancedAndTheGlintIsOn() {
        List<class_2561> basic = new ArrayList<>();
        List<class_2561> advanced = new ArrayList<>();
        class_1799 stack = new class_1799(glasses, 1);
        glasses.method_67187(stack, new class_1792.class_9635(), new class_10712(), basic::add, new class_1836(false));
        glasses.method_67187(stack, new class_1792.class_9635(), new class_10712(), advanced::add, new class_1836(true));
        // There are 17 lines when not advanced, and the first is bold. Advanced adds two lines,
        // ending at index 18.
        assertEquals(17, basic.size());
        assertEquals("§b§l★ SMART AR GLASSES ★", basic.get(0).getString());
        assertEquals(List.of(class_124.field_1067), basic.get(0).formatting);
        assertEquals(19, advanced.size());
        assertEquals("§8Advanced AR Technology", advanced.get(18).getString());
        // The stack shows the enchantment glint.
        assertTrue(glasses.method_7886(stack));
    }

    @Test
    void wornGlassesGiveNightVision() {
        class_1657 player = player(20, 20, true);
        glasses.method_7888(player.method_6118(class_1304.field_6169), server(), player, class_1304.field_6169);
        // Record equality pins duration 400, amplifier 0, ambient true and no particles.
        assertEquals(new class_1293(class_1294.field_5925, 400, 0, true, false), player.method_6112(class_1294.field_5925));
    }

    @Test
    void nightVisionIsRenewedBelow220TicksOnlyAndNeverWhenNotWorn() {
        class_3218 world = server();
        for (int left : new int[] {220, 219}) {
            class_1657 player = player(20, 20, true);
            class_1293 current = new class_1293(class_1294.field_5925, left, 0, true, false);
            player.method_6092(current);
            glasses.method_7888(player.method_6118(class_1304.field_6169), world, player, class_1304.field_6169);
            // With 220 ticks left the effect is kept. At 219 it is renewed to a fresh 400, so
            // renewal starts below 220.
            assertEquals(left == 220 ? 220 : 400, player.method_6112(class_1294.field_5925).method_5584());
        }
        class_1657 bareHeaded = player(20, 20, false);
        // Glasses held in the main hand by a bare-headed player give no effect.
        glasses.method_7888(new class_1799(glasses, 1), world, bareHeaded, class_1304.field_6173);
        assertEquals(null, bareHeaded.method_6112(class_1294.field_5925));
    }
}
