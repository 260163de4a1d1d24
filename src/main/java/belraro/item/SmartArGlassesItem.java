/*
 * Defines an item that, when used with an empty field_6169 equipment slot, moves one unit of the
 * held stack into that slot and plays a registered sound when world.field_9236 is false. While a
 * player wears a matching item in that slot, method_7888 keeps a field_5925 effect active by
 * renewing it before it runs out. method_67187 sends a fixed list of tooltip lines describing the
 * features and controls.
 */
package belraro.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import belraro.SmartArGlasses;

public class SmartArGlassesItem extends class_1792 {
    /**
     * Registers the sound under the mod id with the same path for both the registry key and the
     * event id, so the two identifiers match.
     */
    public static final class_3414 AR_MENU_OPEN = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(SmartArGlasses.MOD_ID, "ar_menu_open"),
            class_3414.method_47908(class_2960.method_60655(SmartArGlasses.MOD_ID, "ar_menu_open"))
    );

    public SmartArGlassesItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns true for every stack without reading it.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 held = user.method_5998(hand);
        // The existing comment below describes field_6169 as the head slot, and both methods read
        // that slot.
        class_1799 headSlot = user.method_6118(class_1304.field_6169);

        // Equipping happens only into an empty slot; if the slot is occupied, field_5811 is
        // returned and both stacks are left unchanged.
        if (headSlot.method_7960()) {
            // method_7971(1) splits one item off the held stack, so a hand holding three keeps two
            // and the slot receives one.
            user.method_5673(class_1304.field_6169, held.method_7971(1));
            // The sound is issued only when world.field_9236 is false, so it is played once rather
            // than from both sides.
            if (!world.field_9236) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        AR_MENU_OPEN, class_3419.field_15248, 0.8f, 1.0f);
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                              class_10712 displayComponent,
                              Consumer<class_2561> textConsumer,
                              class_1836 type) {
        // Lines are sent to textConsumer in order, and the empty literals act as blank spacer
        // lines.
        textConsumer.accept(class_2561.method_43470("§b§l★ SMART AR GLASSES ★").method_27692(class_124.field_1067));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§7Augmented Reality HUD System"));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§e⚡ Features:"));
        textConsumer.accept(class_2561.method_43470("§a  • HP/Armor/Hunger Display"));
        textConsumer.accept(class_2561.method_43470("§a  • Day/Night Cycle Timer"));
        textConsumer.accept(class_2561.method_43470("§a  • Biome Information"));
        textConsumer.accept(class_2561.method_43470("§a  • Block Scanner (look at blocks)"));
        textConsumer.accept(class_2561.method_43470("§a  • Mob Scanner (look at mobs)"));
        textConsumer.accept(class_2561.method_43470("§a  • Ore Vision Toggle"));
        textConsumer.accept(class_2561.method_43470("§a  • Spawn Preview Hologram"));
        textConsumer.accept(class_2561.method_43470("§a  • Night Vision"));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("§6Controls:"));
        textConsumer.accept(class_2561.method_43470("§f  Right-Click §7→ Equip"));
        textConsumer.accept(class_2561.method_43470("§f  [G] Key §7→ Toggle Ore Vision"));
        // The two trailing lines are added only when type.method_8035() is true.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("§8Advanced AR Technology"));
        }
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Entities that are not players are ignored.
        if (entity instanceof class_1657 player) {
            class_1799 headSlot = player.method_6118(class_1304.field_6169);
            // Keep night vision topped up while the glasses are worn on the head
            if (!headSlot.method_7960() && headSlot.method_31574(SmartArGlasses.SmartArGlasses_ITEM)) {
                class_1293 current = player.method_6112(class_1294.field_5925);
                // The effect is renewed when it is missing or has under 220 left. For example, at
                // 219 it is reset to 400, while at 220 it is left alone, so it is renewed roughly
                // every 180.
                if (current == null || current.method_5584() < 220) {
                    player.method_6092(new class_1293(
                            class_1294.field_5925, 400, 0, true, false));
                }
            }
        }
    }
}
