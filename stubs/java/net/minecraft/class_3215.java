// Stand-in for Minecraft's class_3215 (ServerChunkCache): holds the chunk map.
package net.minecraft;

public class class_3215 {
    public final class_3898 field_17254;

    public class_3215(class_3218 level) {
        this.field_17254 = new class_3898(level);
    }
}
