// Stand-in for Minecraft's player: a hunger manager, and the messages sent to it, recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    private final class_1702 hungerManager;

    public class_1657(String name, float health, int foodLevel) {
        super(name, health, 20.0f);
        hungerManager = new class_1702(foodLevel);
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "action bar: " : "chat: ") + message.getString());
    }
}
