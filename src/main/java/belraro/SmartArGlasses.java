/*
 * Sets up the mod on initialize: it prepares the shared material, then builds one item with id
 * smart-ar-glasses-fbaiun6w:belraro, a stack size of 1 and that material. It registers the item
 * and adds it to the class_7706.field_40202 entries through Fabric's ItemGroupEvents. The order of
 * these steps matters, because the item settings read ModArmorMaterials.AR_GLASSES_MAT and the
 * group listener reads SmartArGlasses_ITEM.
 */
package belraro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import belraro.item.SmartArGlassesItem;

public class SmartArGlasses implements ModInitializer {
    /**
     * Serves as the namespace for the mod's own ids and as the logger name. The client key strings
     * repeat this text literally, so a change must be made in both places.
     */
    public static final String MOD_ID = "smart-ar-glasses-fbaiun6w";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize registers the item. The HUD's head-slot check compares stacks
     * against this value.
     */
    public static class_1792 SmartArGlasses_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Smart AR Glasses Mod!");

        // Must come first: the settings below read AR_GLASSES_MAT, which is null before this call.
        ModArmorMaterials.init();

        class_2960 itemId = class_2960.method_60655(MOD_ID, "belraro");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The settings get the key here, and registerItem applies the same key again, so the key
        // is set before the factory runs.
        SmartArGlasses_ITEM = registerItem(
                itemKey,
                settings -> new SmartArGlassesItem(settings),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
                        .method_66332(ModArmorMaterials.AR_GLASSES_MAT, class_8051.field_41934)
        );

        // The lambda reads SmartArGlasses_ITEM when the event fires, not when it is registered, so
        // it sees the item assigned above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(SmartArGlasses_ITEM));

        LOGGER.info("Smart AR Glasses registered successfully!");
    }

    /**
     * Applies the key to the settings, lets factory build the item from them, and returns the
     * result of registering it into class_7923.field_41178 under key, typed as the factory's T.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
                                                         Function<class_1792.class_1793, T> factory,
                                                         class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
