// Example host, a stand-in and not part of the mod: plays Fabric Loader's part (fabric.mod.json and its
// entrypoints) and the game's part for one short session with the glasses, printing what the mod hands back.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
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
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

public final class ExampleHost {

    /** Reads fabric.mod.json from the class path, as the loader does, and starts every main, then client, entrypoint. */
    public static void startMods() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is read as a class-name string, and both the main and client arrays must be
        // present. Fabric Loader also accepts an entry written as an object with an adapter and a
        // value, which getAsString here rejects. It also starts a mod that lists only one of the
        // two kinds, whereas here getAsJsonArray gives null and the loop throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run right after all main ones in every environment. Fabric Loader
        // runs them only on the client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Builds a creative tab's entries, as the game does when the tab is opened. */
    public static List<class_1792> buildTab(class_5321<?> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.items;
    }

    /** A biome entry under its key in the biome registry; without a path it has no key. */
    public static class_6880<class_1959> biome(String path, float temperature) {
        return new class_6880<>(new class_1959(temperature), path == null ? null : class_5321.method_29179(
                class_5321.method_29180(class_2960.method_60655("minecraft", "worldgen/biome")), class_2960.method_60655("minecraft", path)));
    }

    /** Renders one HUD frame, as the game does once a frame, and returns what was drawn. */
    public static List<String> renderHud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.drawn;
    }

    public static void main(String[] args) throws Exception {
        startMods();
        class_1792 glasses = class_7923.field_41178.entries.get(class_2960.method_60655("smart-ar-glasses-fbaiun6w", "belraro"));
        System.out.println("Registered item: " + glasses.settings.key.method_29177() + ", max count " + glasses.settings.maxCount);
        System.out.println("Creative tab " + class_7706.field_40202.method_29177() + ": "
                + buildTab(class_7706.field_40202).stream().map(item -> item.settings.key.method_29177()).toList());

        List<String> tooltip = new ArrayList<>();
        glasses.method_67187(new class_1799(glasses, 1), new class_1792.class_9635(), new class_10712(),
                text -> tooltip.add(text.getString()), new class_1836(false));
        System.out.println("Tooltip:");
        tooltip.forEach(line -> System.out.println("  " + line));

        class_6880<class_1959> biome = biome("dark_forest", 0.7f);
        class_3218 serverWorld = new class_3218(18500L, biome);
        class_1657 player = new class_1657("Steve", 14.0f, 8);
        player.x = 0.5;
        player.y = 64.0;
        player.z = 0.5;
        player.method_5673(class_1304.field_6173, new class_1799(glasses, 2));

        class_1269 result = glasses.method_7836(serverWorld, player, class_1268.field_5808);
        System.out.println("Use: " + (result == class_1269.field_5812 ? "success" : "pass") + ", " + player.method_6047().count()
                + " left in hand, head holds the glasses: " + player.method_6118(class_1304.field_6169).method_31574(glasses));
        serverWorld.sounds.forEach(sound -> System.out.println("Sound played: " + sound));

        glasses.method_7888(player.method_6118(class_1304.field_6169), serverWorld, player, class_1304.field_6169);
        class_1293 nightVision = player.method_6112(class_1294.field_5925);
        System.out.println("Night vision: " + nightVision.method_5584() + " ticks, amplifier " + nightVision.amplifier()
                + ", ambient " + nightVision.ambient() + ", particles " + nightVision.showParticles());

        class_1937 clientWorld = new class_1937(true, 18500L, biome);
        class_2338 feet = player.method_24515();
        clientWorld.setBlock(feet.method_10069(0, -1, 0), new class_2248("Grass Block", 0.6f));
        clientWorld.setBlock(feet.method_10069(2, -1, 1), new class_2248("Diamond Ore", 3.0f));
        clientWorld.setBlock(feet.method_10069(-3, -2, 0), new class_2248("Ancient Debris", 30.0f));
        class_310 client = class_310.method_1551();
        client.field_1724 = player;
        client.field_1687 = clientWorld;
        client.field_1765 = new class_3965(feet.method_10069(2, -1, 1));

        KeyBindingHelper.press(71);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        player.messages.forEach(message -> System.out.println("Message: " + message));

        System.out.println("HUD frame:");
        renderHud().stream().filter(call -> call.startsWith("text")).forEach(call -> System.out.println("  " + call));
    }
}
