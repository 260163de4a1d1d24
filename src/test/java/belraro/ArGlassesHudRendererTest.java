/*
 * Renders one HUD frame per check: ModTestBase.hud sets the player, world and look target on the
 * shared client, fires the HUD callback and returns the draw calls as strings. color() reads back
 * the colour of one exact text line, or null when that line was not drawn, so most assertions pin
 * a line's text and its colour together.
 */
package belraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/** The HUD: frame, status, environment, scan, ore vision and placement preview. */
class ArGlassesHudRendererTest extends ModTestBase {
    /**
     * Colours in the #AARRGGBB form that color() returns.
     */
    static final String GREEN = "#FF00FF00", YELLOW = "#FFFFFF00", RED = "#FFFF0000", CYAN = "#FF00FFFF", WHITE = "#FFFFFFFF";
    /**
     * By the clock cases below, 1000 ticks make an hour and tick 0 is 06:00, so tick 18500 is
     * drawn as 00:30 (Night).
     */
    static final class_1937 DARK_FOREST_NIGHT = world(18500, "dark_forest", 0.7f);

    static List<String> hud(class_1657 player) {
        return hud(player, DARK_FOREST_NIGHT, null);
    }

    /**
     * The hit holds only a position, so the block that gets named must be read from the world at
     * that position.
     */
    static List<String> scan(class_2248 block) {
        class_1937 world = world(0, "plains", 0.8f);
        world.setBlock(new class_2338(0, 0, 0), block);
        return hud(player(20, 20, true), world, new class_3965(new class_2338(0, 0, 0)));
    }

    static List<String> scan(class_1297 entity) {
        return scan(new class_3966(entity));
    }

    static List<String> scan(class_239 target) {
        return hud(player(20, 20, true), DARK_FOREST_NIGHT, target);
    }

    static List<String> holding(class_1792 item) {
        class_1657 player = player(20, 20, true);
        // A null item leaves the main hand empty.
        if (item != null) player.method_5673(class_1304.field_6173, new class_1799(item, 1));
        return hud(player);
    }

    /**
     * Keyed minecraft:<path>. The spawn egg's name falls back to the translation key
     * item.minecraft.<path>.
     */
    static class_1792.class_1793 settings(String path) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path)));
    }

    @Test
    void hudIsDrawnWithItsFrameOnlyWhileWearingTheGlasses() {
        List<String> drawn = hud(player(20, 20, true));
        // Corner bars 30 wide and 2 tall mark out a 427 by 240 screen: 427 - 30 = 397 and 240 - 2
        // = 238.
        for (String corner : new String[] {"fill 0,0 30,2", "fill 397,0 427,2", "fill 0,238 30,240", "fill 397,238 427,240"}) {
            assertTrue(drawn.contains(corner + " #6000FFFF"), corner);
        }
        // Without the glasses nothing is drawn, not even the frame.
        assertEquals(List.of(), hud(player(20, 20, false)));
    }

    @Test
    void statusPanelShowsHpArmorAndHunger() {
        // Armor 2 matches the glasses' defense for their equipment type. Hunger 8 of 20 is above a
        // quarter but not above half, so it is yellow.
        List<String> drawn = hud(player(14, 8, true));
        assertEquals(GREEN, color(drawn, "§c❤ §fHP: 14.0/20.0"));
        assertEquals(WHITE, color(drawn, "§9🛡 §fArmor: 2"));
        assertEquals(YELLOW, color(drawn, "§6🍖 §fHunger: 8/20"));
    }

    @Test
    void hpAndHungerColoursChangeAboveHalfAndAboveAQuarter() {
        // Both limits are strict: 10 of 20 stays yellow and 10.5 turns green, while 5 turns red
        // and 5.5 stays yellow.
        assertEquals(YELLOW, color(hud(player(10, 20, true)), "§c❤ §fHP: 10.0/20.0"));
        assertEquals(GREEN, color(hud(player(10.5f, 20, true)), "§c❤ §fHP: 10.5/20.0"));
        assertEquals(RED, color(hud(player(5, 20, true)), "§c❤ §fHP: 5.0/20.0"));
        assertEquals(YELLOW, color(hud(player(5.5f, 20, true)), "§c❤ §fHP: 5.5/20.0"));
        assertEquals(GREEN, color(hud(player(20, 11, true)), "§6🍖 §fHunger: 11/20"));
        assertEquals(YELLOW, color(hud(player(20, 10, true)), "§6🍖 §fHunger: 10/20"));
        assertEquals(YELLOW, color(hud(player(20, 6, true)), "§6🍖 §fHunger: 6/20"));
        assertEquals(RED, color(hud(player(20, 5, true)), "§6🍖 §fHunger: 5/20"));
    }

    @Test
    void environmentPanelShowsClockBiomeAndTemperature() {
        List<String> drawn = hud(player(20, 20, true));
        assertEquals("#FF8888FF", color(drawn, "§e⏱ §f00:30 (Night)"));
        // Biome names are the key path in title case.
        assertEquals(WHITE, color(drawn, "§2🌍 §fDark Forest"));
        assertEquals(GREEN, color(drawn, "§c🌡 §fTemp: Moderate (0.7)"));
    }

    @Test
    void dayPhasesTemperatureBandsAndBiomeNames() {
        class_1657 player = player(20, 20, true);
        // 5999 is still Morning, 6000 starts Day, 13000 starts Night, and 24000 wraps back to
        // 06:00.
        String[][] clock = {{"5999", "11:59 (Morning)", YELLOW}, {"6000", "12:00 (Day)", GREEN}, {"12999", "18:59 (Evening)", "#FFFF8800"},
                {"13000", "19:00 (Night)", "#FF8888FF"}, {"24000", "06:00 (Morning)", YELLOW}};
        for (String[] at : clock) {
            assertEquals(at[2], color(hud(player, world(Long.parseLong(at[0]), "plains", 0.8f), null), "§e⏱ §f" + at[1]), at[1]);
        }
        // The label repeats the raw float, so 0.2 reads 'Temp: Cold (0.2)'.
        String[][] bands = {{"0.1", "Freezing", "#FF88FFFF"}, {"0.2", "Cold", "#FF88CCFF"}, {"0.5", "Moderate", GREEN}, {"1.0", "Warm", YELLOW}, {"1.5", "Hot", RED}};
        for (String[] band : bands) {
            List<String> drawn = hud(player, world(0, "plains", Float.parseFloat(band[0])), null);
            assertEquals(band[2], color(drawn, "§c🌡 §fTemp: " + band[1] + " (" + band[0] + ")"), band[1]);
        }
        // A doubled underscore still gives one space. A biome without a key reads Unknown.
        assertEquals(WHITE, color(hud(player, world(0, "snowy__taiga", 0), null), "§2🌍 §fSnowy Taiga"));
        assertEquals(WHITE, color(hud(player, world(0, null, 0), null), "§2🌍 §fUnknown"));
    }

    @Test
    void scanShowsTheBlockOrLivingEntityLookedAt() {
        List<String> block = scan(new class_2248("Diamond Ore", 3));
        assertEquals(YELLOW, color(block, "§f📦 Diamond Ore"));
        assertEquals(GREEN, color(block, "§7Hardness: §f3.0"));
        List<String> mob = scan(new class_1588("Zombie", 4, 20));
        assertEquals(WHITE, color(mob, "§f👾 Zombie"));
        assertEquals(RED, color(mob, "§c❤ §fHP: 4.0/20.0"));
        assertEquals(RED, color(mob, "§c⚠ HOSTILE"));
        // A miss draws no scan panel.
        assertTrue(scan(new class_239(class_239.class_240.field_1333)).stream().noneMatch(c -> c.contains("SCAN")));
    }

    @Test
    void hardnessBandsMobTypesInOrderAndNoScanOfANonLivingEntity() {
        // Negative hardness reads Unbreakable. 50 is yellow and 10 is green, and the Stone name is
        // white where the Diamond Ore name was yellow.
        assertEquals(RED, color(scan(new class_2248("Bedrock", -1)), "§7Hardness: §fUnbreakable"));
        assertEquals(YELLOW, color(scan(new class_2248("Obsidian", 50)), "§7Hardness: §f50.0"));
        List<String> stone = scan(new class_2248("Stone", 10));
        assertEquals(GREEN, color(stone, "§7Hardness: §f10.0"));
        assertEquals(WHITE, color(stone, "§f📦 Stone"));
        // A plain class_1309 entity is tagged NEUTRAL in grey.
        assertEquals(GREEN, color(scan(new class_1296("Cow", 10, 10)), "§a✓ PASSIVE"));
        assertEquals(CYAN, color(scan(player(20, 20, false)), "§b👤 PLAYER"));
        assertEquals("#FFAAAAAA", color(scan(new class_1309("Armor Stand", 20, 20)), "§7? NEUTRAL"));
        // A non-living entity gets no scan panel.
        assertTrue(scan(new class_1297("Arrow")).stream().noneMatch(c -> c.contains("SCAN")));
    }

    @Test
    void oreVisionCountsOresInThe17BlockCube() {
        // The player's position fields start at 0, so the search spans -8 to 8 on each axis, a
        // 17-block cube.
        class_1937 world = world(0, "plains", 0.8f);
        world.setBlock(new class_2338(8, -8, 8), new class_2248("Iron Ore", 3));
        // Ancient Debris and Gilded Blackstone are counted even though their names lack 'Ore'.
        world.setBlock(new class_2338(-8, 0, 0), new class_2248("Ancient Debris", 30));
        world.setBlock(new class_2338(0, 8, -8), new class_2248("Gilded Blackstone", 1.5f));
        // Stone is not an ore, and Coal Ore at x = 9 lies outside the cube, which leaves a count
        // of 3.
        world.setBlock(new class_2338(1, 0, 0), new class_2248("Stone", 1.5f));
        world.setBlock(new class_2338(9, 0, 0), new class_2248("Coal Ore", 3));
        SmartArGlassesClient.oreVisionEnabled = true;
        List<String> drawn = hud(player(20, 20, true), world, null);
        // Reset before asserting, so a failed check cannot leave the shared flag on.
        SmartArGlassesClient.oreVisionEnabled = false;
        assertEquals(CYAN, color(drawn, "§b💎 §eORE VISION §a[ON]"));
        assertEquals(YELLOW, color(drawn, "§7Ores nearby: §e3 §7(r=8)"));
        assertTrue(hud(player(20, 20, true), world, null).stream().noneMatch(c -> c.contains("ORE VISION")));
    }

    @Test
    void placementPreviewForABlockItemOrSpawnEggOnly() {
        List<String> block = holding(new class_1747(new class_2248("Oak Planks", 2), settings("oak_planks")));
        assertEquals(CYAN, color(block, "§b[BLOCK PREVIEW]"));
        assertEquals(YELLOW, color(block, "§fHologram: §eOak Planks"));
        // A spawn egg previews its item translation key. A plain item or an empty hand shows no
        // preview.
        List<String> egg = holding(new class_1826(settings("zombie_spawn_egg")));
        assertEquals(CYAN, color(egg, "§b[SPAWN PREVIEW]"));
        assertEquals(YELLOW, color(egg, "§fHologram: §eitem.minecraft.zombie_spawn_egg"));
        assertTrue(holding(new class_1792(settings("stick"))).stream().noneMatch(c -> c.contains("PREVIEW")));
        assertTrue(holding(null).stream().noneMatch(c -> c.contains("PREVIEW")));
    }
}
