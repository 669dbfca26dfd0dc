// Stand-in for Minecraft's class_4668 (RenderStateShard): named render states; class_4683 keeps a texture.
package net.minecraft;

public class class_4668 {
    public static final class_4668 field_21349 = new class_4668("color_depth_write"), field_29405 = new class_4668("emissive_shader"),
            field_29409 = new class_4668("eyes_shader"), field_21370 = new class_4668("translucent_transparency"),
            field_25643 = new class_4668("translucent_target"), field_21345 = new class_4668("no_cull"), field_21383 = new class_4668("lightmap"),
            field_21385 = new class_4668("overlay"), field_21350 = new class_4668("color_write");
    protected final String name;

    public class_4668(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static class class_4683 extends class_4668 {
        final class_2960 texture;

        /**
         * Keeps only the texture and ignores blur and mipmap, which Minecraft's texture shard
         * keeps and applies on setup.
         */
        public class_4683(class_2960 texture, boolean blur, boolean mipmap) {
            super("texture");
            this.texture = texture;
        }
    }
}
