// Stand-in for Minecraft's class_2540 (FriendlyByteBuf): a netty ByteBuf wrapper with the reads and writes the mod uses.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf source;

    public class_2540(ByteBuf source) {
        this.source = source;
    }

    // The readable bytes, in a buffer of their own.
    public class_2540 copy() {
        return new class_2540(this.source.copy());
    }

    public class_2540 writeInt(int value) {
        this.source.writeInt(value);
        return this;
    }

    public int readInt() {
        return this.source.readInt();
    }

    public class_2540 writeFloat(float value) {
        this.source.writeFloat(value);
        return this;
    }

    public float readFloat() {
        return this.source.readFloat();
    }

    /**
     * Writes a 4-byte int length and no maximum, where the game writes a VarInt length and rejects
     * over-long strings.
     */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        this.source.writeInt(bytes.length);
        this.source.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        byte[] bytes = new byte[this.source.readInt()];
        this.source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public class_2540 method_10812(class_2960 id) {
        return this.method_10814(id.toString());
    }

    public class_2960 method_10810() {
        return new class_2960(this.method_19772());
    }
}
