package belraro.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1296;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_6880;
import net.minecraft.class_9779;

import belraro.SmartArGlasses;
import belraro.SmartArGlassesClient;

@Environment(EnvType.CLIENT)
public class ArGlassesHudRenderer {

    /**
     * Colors are ARGB ints. An FF alpha is opaque, while the 80 alpha in HUD_BG_COLOR gives
     * half-transparent black.
     */
    private static final int HUD_COLOR_CYAN = 0xFF00FFFF;
    private static final int HUD_COLOR_GREEN = 0xFF00FF00;
    private static final int HUD_COLOR_YELLOW = 0xFFFFFF00;
    private static final int HUD_COLOR_RED = 0xFFFF0000;
    private static final int HUD_COLOR_WHITE = 0xFFFFFFFF;
    private static final int HUD_COLOR_GRAY = 0xFFAAAAAA;
    private static final int HUD_BG_COLOR = 0x80000000;

    /**
     * Returns false for a null player, an empty head slot, or any other item. The emptiness check
     * runs before the item comparison.
     */
    public static boolean isWearingArGlasses(class_1657 player) {
        if (player == null) return false;
        class_1799 headSlot = player.method_6118(class_1304.field_6169);
        return !headSlot.method_7960() && headSlot.method_31574(SmartArGlasses.SmartArGlasses_ITEM);
    }

    /**
     * Runs from the HUD render callback. It reads the player, world, font and scaled size from the
     * client instance each call, then draws the panels in order, so later panels paint over
     * earlier ones where they meet.
     */
    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        if (!isWearingArGlasses(client.field_1724)) return;

        class_327 textRenderer = client.field_1772;
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        drawArFrame(context, screenWidth, screenHeight);
        drawPlayerStatus(context, textRenderer, client.field_1724, 10, 10);
        // With x at width minus 160, the box spans x-5 to x+155 and ends 5 pixels short of the
        // right edge.
        drawEnvironmentInfo(context, textRenderer, client.field_1687, client.field_1724, screenWidth - 160, 10);
        // The scan box starts at center+25. The preview box spans center-55 to center-23, so the
        // two never overlap.
        drawScanInfo(context, textRenderer, client, screenWidth / 2, screenHeight / 2 + 30);

        if (SmartArGlassesClient.oreVisionEnabled) {
            // With y at height minus 45, the box spans y-5 to y+27 and ends 18 pixels above the
            // bottom.
            drawOreVisionStatus(context, textRenderer, client, 10, screenHeight - 45);
        }
        drawPlacementPreview(context, textRenderer, client, screenWidth / 2, screenHeight / 2 - 50);
    }

    /**
     * Draws eight bars, each 2 pixels thick and 30 long, two per corner, forming L shapes. The
     * fill call takes two corner coordinates, so the right and bottom bars start at the edge minus
     * the length. The 0x60 alpha keeps them faint.
     */
    private static void drawArFrame(class_332 context, int screenWidth, int screenHeight) {
        int cornerSize = 30;
        int thickness = 2;
        int color = 0x6000FFFF;

        context.method_25294(0, 0, cornerSize, thickness, color);
        context.method_25294(0, 0, thickness, cornerSize, color);
        context.method_25294(screenWidth - cornerSize, 0, screenWidth, thickness, color);
        context.method_25294(screenWidth - thickness, 0, screenWidth, cornerSize, color);

        context.method_25294(0, screenHeight - thickness, cornerSize, screenHeight, color);
        context.method_25294(0, screenHeight - cornerSize, thickness, screenHeight, color);
        context.method_25294(screenWidth - cornerSize, screenHeight - thickness, screenWidth, screenHeight, color);
        context.method_25294(screenWidth - thickness, screenHeight - cornerSize, screenWidth, screenHeight, color);
    }

    /**
     * Draws the status panel. Health is green above half of max, yellow above a quarter, and red
     * otherwise; for example, 8 of 20 is not above 10 but is above 5, so it shows yellow. Hunger
     * uses fixed cutoffs of 10 and 5 and prints 20 as the max.
     */
    private static void drawPlayerStatus(class_332 context, class_327 textRenderer, class_1657 player, int x, int y) {
        context.method_25294(x - 5, y - 5, x + 145, y + 55, HUD_BG_COLOR);
        context.method_51433(textRenderer, "§b§l[AR STATUS]", x, y, HUD_COLOR_CYAN, true);

        float health = player.method_6032();
        float maxHealth = player.method_6063();
        int healthColor = health > maxHealth * 0.5 ? HUD_COLOR_GREEN : health > maxHealth * 0.25 ? HUD_COLOR_YELLOW : HUD_COLOR_RED;
        String healthStr = String.format("§c❤ §fHP: %.1f/%.1f", health, maxHealth);
        context.method_51433(textRenderer, healthStr, x, y + 12, healthColor, true);

        int armor = player.method_6096();
        String armorStr = String.format("§9🛡 §fArmor: %d", armor);
        context.method_51433(textRenderer, armorStr, x, y + 24, HUD_COLOR_WHITE, true);

        int hunger = player.method_7344().method_7586();
        int hungerColor = hunger > 10 ? HUD_COLOR_GREEN : hunger > 5 ? HUD_COLOR_YELLOW : HUD_COLOR_RED;
        String hungerStr = String.format("§6🍖 §fHunger: %d/20", hunger);
        context.method_51433(textRenderer, hungerStr, x, y + 36, hungerColor, true);
    }

    /**
     * Draws the environment panel: clock time and phase, the biome name, and a temperature band
     * with its raw value.
     */
    private static void drawEnvironmentInfo(class_332 context, class_327 textRenderer, class_1937 world, class_1657 player, int x, int y) {
        context.method_25294(x - 5, y - 5, x + 155, y + 55, HUD_BG_COLOR);
        context.method_51433(textRenderer, "§b§l[AR ENVIRONMENT]", x, y, HUD_COLOR_CYAN, true);

        // The remainder keeps only the tick within a 24000-tick day.
        long timeOfDay = world.method_8532() % 24000L;
        String timePhase;
        int timeColor;
        // With the 06:00 offset below, Morning covers 06:00 to 11:59, Day 12:00 to 17:59, Evening
        // 18:00 to 18:59, and Night 19:00 to 05:59.
        if (timeOfDay < 6000L) { timePhase = "Morning"; timeColor = HUD_COLOR_YELLOW; }
        else if (timeOfDay < 12000L) { timePhase = "Day"; timeColor = HUD_COLOR_GREEN; }
        else if (timeOfDay < 13000L) { timePhase = "Evening"; timeColor = 0xFFFF8800; }
        else { timePhase = "Night"; timeColor = 0xFF8888FF; }

        // Tick 0 of the day corresponds to 06:00 on the clock
        int hours = (int) ((timeOfDay / 1000L + 6L) % 24L);
        // Each 1000 ticks is one hour, so the remainder scaled by 60/1000 gives minutes. Example:
        // tick 18500 gives hour (18+6)%24 = 0 and minute 500*60/1000 = 30, shown as 00:30 (Night).
        int minutes = (int) ((timeOfDay % 1000L) * 60L / 1000L);
        String timeStr = String.format("§e⏱ §f%02d:%02d (%s)", hours, minutes, timePhase);
        context.method_51433(textRenderer, timeStr, x, y + 12, timeColor, true);

        class_2338 playerPos = player.method_24515();
        class_6880<class_1959> biomeEntry = world.method_23753(playerPos);
        String biomeName = getBiomeName(biomeEntry);
        String biomeStr = "§2🌍 §f" + biomeName;
        context.method_51433(textRenderer, biomeStr, x, y + 24, HUD_COLOR_WHITE, true);

        // Buckets the float read from the biome: 0.8 falls in Moderate and 2.0 in Hot, and any
        // value of 1.5 or more is Hot.
        float temp = biomeEntry.comp_349().method_8712();
        String tempStr;
        int tempColor;
        if (temp < 0.2f) { tempStr = "Freezing"; tempColor = 0xFF88FFFF; }
        else if (temp < 0.5f) { tempStr = "Cold"; tempColor = 0xFF88CCFF; }
        else if (temp < 1.0f) { tempStr = "Moderate"; tempColor = HUD_COLOR_GREEN; }
        else if (temp < 1.5f) { tempStr = "Warm"; tempColor = HUD_COLOR_YELLOW; }
        else { tempStr = "Hot"; tempColor = HUD_COLOR_RED; }

        String tempDisplay = String.format("§c🌡 §fTemp: %s (%.1f)", tempStr, temp);
        context.method_51433(textRenderer, tempDisplay, x, y + 36, tempColor, true);
    }

    /**
     * Title-cases the path string of the entry's key by splitting on underscores, so dark_forest
     * becomes Dark Forest. The namespace is dropped, and an entry that yields no key shows
     * Unknown.
     */
    private static String getBiomeName(class_6880<class_1959> biomeEntry) {
        return biomeEntry.method_40230()
                .map(key -> {
                    String path = key.method_29177().method_12832();
                    String[] parts = path.split("_");
                    StringBuilder result = new StringBuilder();
                    for (String part : parts) {
                        // Leading, trailing or doubled underscores produce empty parts. Skipping
                        // them keeps charAt(0) from throwing.
                        if (!part.isEmpty()) {
                            result.append(Character.toUpperCase(part.charAt(0)))
                                    .append(part.substring(1)).append(" ");
                        }
                    }
                    // trim removes the space appended after the last word.
                    return result.toString().trim();
                })
                .orElse("Unknown");
    }

    /**
     * Chooses a panel from the client's current target. A block panel needs both the block type
     * and the block class; an entity panel needs the entity type and a living entity. Any other
     * result, including a null one, draws nothing.
     */
    private static void drawScanInfo(class_332 context, class_327 textRenderer, class_310 client, int centerX, int y) {
        class_239 hitResult = client.field_1765;
        if (hitResult == null) return;

        if (hitResult.method_17783() == class_239.class_240.field_1332 &&
                hitResult instanceof class_3965 blockHit) {
            drawBlockScan(context, textRenderer, client, blockHit, centerX, y);
        } else if (hitResult.method_17783() == class_239.class_240.field_1331 &&
                hitResult instanceof class_3966 entityHit &&
                entityHit.method_17782() instanceof class_1309 living) {
            drawMobScan(context, textRenderer, living, centerX, y);
        }
    }

    private static void drawBlockScan(class_332 context, class_327 textRenderer, class_310 client,
                                      class_3965 blockHit, int centerX, int y) {
        if (client.field_1687 == null) return;

        class_2338 pos = blockHit.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);
        class_2248 block = state.method_26204();
        String blockName = block.method_9518().getString();
        float hardness = state.method_26214(client.field_1687, pos);
        // Matches on the lowercased display name, so any name containing "ore" counts, such as
        // "Iron Ore" but also "Core".
        boolean isOre = blockName.toLowerCase().contains("ore");

        // The panel is the name width plus 30 pixels, with a minimum of 120; a 100-pixel name
        // gives 130. It is centered by subtracting half the width.
        int panelWidth = Math.max(textRenderer.method_1727(blockName) + 30, 120);
        int panelX = centerX - panelWidth / 2;

        context.method_25294(panelX - 5, y - 5, panelX + panelWidth + 5, y + 35, HUD_BG_COLOR);
        context.method_51433(textRenderer, "§b[BLOCK SCAN]", panelX, y, HUD_COLOR_CYAN, true);

        int nameColor = isOre ? HUD_COLOR_YELLOW : HUD_COLOR_WHITE;
        context.method_51433(textRenderer, "§f📦 " + blockName, panelX, y + 12, nameColor, true);

        // Negative hardness shows "Unbreakable" in red. Values above 10 are yellow, and values
        // from 0 to 10 are green.
        String hardnessStr = hardness < 0 ? "Unbreakable" : String.format("%.1f", hardness);
        int hardnessColor = hardness < 0 ? HUD_COLOR_RED : hardness > 10 ? HUD_COLOR_YELLOW : HUD_COLOR_GREEN;
        context.method_51433(textRenderer, "§7Hardness: §f" + hardnessStr, panelX, y + 24, hardnessColor, true);
    }

    /**
     * Draws the name, health (colored with the same half and quarter cutoffs as the player panel)
     * and a category line for the targeted living entity.
     */
    private static void drawMobScan(class_332 context, class_327 textRenderer, class_1309 entity,
                                    int centerX, int y) {
        String entityName = entity.method_5477().getString();
        float health = entity.method_6032();
        float maxHealth = entity.method_6063();

        String entityType;
        int typeColor;
        // Checks run in order: class_1588, then class_1296, then class_1657, and the first match
        // wins. Anything else is labeled NEUTRAL.
        if (entity instanceof class_1588) {
            entityType = "§c⚠ HOSTILE"; typeColor = HUD_COLOR_RED;
        } else if (entity instanceof class_1296) {
            entityType = "§a✓ PASSIVE"; typeColor = HUD_COLOR_GREEN;
        } else if (entity instanceof class_1657) {
            entityType = "§b👤 PLAYER"; typeColor = HUD_COLOR_CYAN;
        } else {
            entityType = "§7? NEUTRAL"; typeColor = HUD_COLOR_GRAY;
        }

        // Uses the same sizing as the block panel, but with a 130-pixel minimum.
        int panelWidth = Math.max(textRenderer.method_1727(entityName) + 30, 130);
        int panelX = centerX - panelWidth / 2;

        // The box runs to y+47, 12 pixels deeper than the block panel, to fit the fourth line.
        context.method_25294(panelX - 5, y - 5, panelX + panelWidth + 5, y + 47, HUD_BG_COLOR);
        context.method_51433(textRenderer, "§b[MOB SCAN]", panelX, y, HUD_COLOR_CYAN, true);
        context.method_51433(textRenderer, "§f👾 " + entityName, panelX, y + 12, HUD_COLOR_WHITE, true);

        int healthColor = health > maxHealth * 0.5 ? HUD_COLOR_GREEN : health > maxHealth * 0.25 ? HUD_COLOR_YELLOW : HUD_COLOR_RED;
        String healthStr = String.format("§c❤ §fHP: %.1f/%.1f", health, maxHealth);
        context.method_51433(textRenderer, healthStr, panelX, y + 24, healthColor, true);
        context.method_51433(textRenderer, entityType, panelX, y + 36, typeColor, true);
    }

    /**
     * Counts matching blocks in a 17×17×17 cube centered on the player's block position (radius 8
     * gives 2*8+1). That is 4913 lookups every frame, each building a name string, and the count
     * is not kept between frames.
     */
    private static void drawOreVisionStatus(class_332 context, class_327 textRenderer, class_310 client, int x, int y) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_2338 playerPos = client.field_1724.method_24515();
        int oreCount = 0;
        int scanRadius = 8;

        for (int dx = -scanRadius; dx <= scanRadius; dx++) {
            for (int dy = -scanRadius; dy <= scanRadius; dy++) {
                for (int dz = -scanRadius; dz <= scanRadius; dz++) {
                    class_2338 checkPos = playerPos.method_10069(dx, dy, dz);
                    class_2680 state = client.field_1687.method_8320(checkPos);
                    // Lowercased so the lowercase search strings in isOreBlock can match.
                    String blockName = state.method_26204().method_9518().getString().toLowerCase();
                    if (isOreBlock(blockName)) {
                        oreCount++;
                    }
                }
            }
        }

        int panelHeight = 27;
        context.method_25294(x - 5, y - 5, x + 150, y + panelHeight, HUD_BG_COLOR);
        // The status text is fixed at ON because render calls this method only while the toggle is
        // on.
        context.method_51433(textRenderer, "§b💎 §eORE VISION §a[ON]", x, y, HUD_COLOR_CYAN, true);
        int countColor = oreCount > 0 ? HUD_COLOR_YELLOW : HUD_COLOR_GRAY;
        String countStr = String.format("§7Ores nearby: §e%d §7(r=%d)", oreCount, scanRadius);
        context.method_51433(textRenderer, countStr, x, y + 12, countColor, true);
    }

    /**
     * Shows a panel only when the stack from method_6047 is a class_1747, labeled with its block's
     * name, or a class_1826, labeled with the stack's name. Empty stacks and other items draw
     * nothing.
     */
    private static void drawPlacementPreview(class_332 context, class_327 textRenderer, class_310 client,
                                             int centerX, int y) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_1799 held = client.field_1724.method_6047();
        if (held.method_7960()) return;

        String previewName = null;
        boolean isBlock = false;

        if (held.method_7909() instanceof class_1747 blockItem) {
            previewName = blockItem.method_7711().method_9518().getString();
            isBlock = true;
        } else if (held.method_7909() instanceof class_1826) {
            previewName = held.method_7964().getString();
        }

        if (previewName == null) return;

        String title = isBlock ? "§b[BLOCK PREVIEW]" : "§b[SPAWN PREVIEW]";
        String line = "§fHologram: §e" + previewName;
        // Fits the wider of the title and the line, plus 18 pixels.
        int panelWidth = Math.max(textRenderer.method_1727(line), textRenderer.method_1727(title)) + 18;
        int panelX = centerX - panelWidth / 2;

        context.method_25294(panelX - 5, y - 5, panelX + panelWidth + 5, y + 27, HUD_BG_COLOR);
        context.method_51433(textRenderer, title, panelX, y, HUD_COLOR_CYAN, true);
        context.method_51433(textRenderer, line, panelX, y + 12, HUD_COLOR_YELLOW, true);
    }

    /**
     * Expects a lowercase name. Besides any name containing "ore", it matches two names that lack
     * that substring.
     */
    private static boolean isOreBlock(String blockName) {
        return blockName.contains("ore") ||
                blockName.contains("ancient debris") ||
                blockName.contains("gilded blackstone");
    }
}
