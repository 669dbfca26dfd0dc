// Stand-in for Minecraft's class_332 (GuiGraphics): a pose stack and a record of the strings drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_4587 pose = new class_4587();
    public final List<Text> drawn = new ArrayList<>();

    public class_4587 method_51448() {
        return this.pose;
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        this.drawn.add(new Text(text, x, y, color));
        return x + font.method_1727(text);
    }

    public record Text(String text, int x, int y, int color) {
    }
}
