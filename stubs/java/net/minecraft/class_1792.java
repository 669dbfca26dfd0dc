// Stand-in for Minecraft's class_1792 (Item): the overridable item hooks with the game's plain defaults.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

public class class_1792 {
    /**
     * The properties are ignored here; the game takes stack size, durability, food and similar
     * settings from them.
     */
    public class_1792(class_1793 properties) {
    }

    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
    }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public boolean method_7885(class_2680 state, class_1937 level, class_2338 pos, class_1657 player) {
        return true;
    }

    public int method_7881(class_1799 stack) {
        return 0;
    }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return ImmutableMultimap.of();
    }

    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
    }

    public static class class_1793 {
    }
}
