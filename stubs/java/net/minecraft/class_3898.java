// Stand-in for Minecraft's class_3898 (ChunkMap): no chunk tracking, so every server player of the level sees every chunk.
package net.minecraft;

import java.util.List;

public class class_3898 {
    private final class_3218 level;

    public class_3898(class_3218 level) {
        this.level = level;
    }

    public List<class_3222> method_17210(class_1923 pos, boolean boundaryOnly) {
        return List.copyOf(this.level.method_18456());
    }
}
