/*
 * Builds the class_1741 value that SmartArGlasses passes into its item settings. init must run
 * before that item is built, because AR_GLASSES_MAT stays null until then.
 */
package belraro;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    /**
     * Null until init assigns it. SmartArGlasses reads it when it builds the item's settings.
     */
    public static class_1741 AR_GLASSES_MAT;

    public static void init() {
        // Gives 2 to field_41934, the constant SmartArGlasses pairs with this material, and 0 to
        // the other three. Map.of makes the map immutable and rejects duplicate keys.
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41934, 2,
                class_8051.field_41935, 0,
                class_8051.field_41936, 0,
                class_8051.field_41937, 0
        );

        // Built from the id smart-ar-glasses-fbaiun6w:no_repair and from the same registry that
        // SmartArGlasses registers the item into.
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(SmartArGlasses.MOD_ID, "no_repair")
        );

        // The last argument resolves to smart-ar-glasses-fbaiun6w:belraro under
        // minecraft:equipment_asset, the same path as the item id.
        AR_GLASSES_MAT = new class_1741(
                15,
                defense,
                25,
                class_3417.field_14761,
                0.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(SmartArGlasses.MOD_ID, "belraro")
                )
        );
    }
}
