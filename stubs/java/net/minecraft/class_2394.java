// Stand-in for Minecraft's class_2394 (ParticleOptions): particle data that names its type, writes itself and prints itself.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface class_2394 {
    class_2396<?> method_10295();

    void method_10294(class_2540 buffer);

    String method_10293();

    interface class_2395<T extends class_2394> {
        T method_10296(class_2396<T> type, StringReader reader) throws CommandSyntaxException;

        T method_10297(class_2396<T> type, class_2540 buffer);
    }
}
