/*
 * Checks the JSON geometry and animation builders, both on the shipped example mob and gun files
 * and on small inline documents. The geometry cases cover pivots turned into part offsets, parents
 * listed in any order, cubes split into child parts, vertex and UV coordinates, and item display
 * transforms. The animation cases cover keyframe order, interpolation modes, empty values and
 * value changes per channel.
 */
package cybetro.lib.client.json;

import static org.junit.jupiter.api.Assertions.*;

import java.util.DoubleSummaryStatistics;
import java.util.function.ToDoubleFunction;

import com.google.gson.Gson;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ExampleMobEntityModel;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class GeoBuilderTest {
    static final Gson G = new Gson();
    /**
     * The degrees-to-radians factor, since every JSON angle is expected back multiplied by it.
     */
    static final float R = (float) Math.PI / 180;

    /**
     * Checks six fields of a part in one call, within 1e-5, in the order the expected values are
     * written.
     */
    static void pose(class_630 p, float... e) {
        assertArrayEquals(e, new float[]{p.field_3657, p.field_3656, p.field_3655, p.field_3654, p.field_3675, p.field_3674}, 1e-5f);
    }

    /**
     * Keyframes of the i-th channel built for bone b.
     */
    static class_7186[] f(class_7184 d, String b, int i) {
        return d.comp_599().get(b).get(i).comp_596();
    }

    static DoubleSummaryStatistics st(class_4588.Recorder r, ToDoubleFunction<class_4588.Vertex> f) {
        return r.vertices.stream().mapToDouble(f).summaryStatistics();
    }

    @Test
    void shippedModels() {
        Host.start();
        class_630 r = new ExampleMobEntityModel<>().root().method_32086("root"), b = r.method_32086("body"), h = b.method_32086("head");
        pose(r, 0, 24, 0, 0, 0, 0);
        pose(b, 0, -12, 0, 0, 0, 0);
        pose(h, 0, -12, 0, 0, 0, 0);
        pose(h.method_32086("head_cube_r1"), 0, -8, 0, 0, 0, 20 * R);
        assertTrue(r.method_41919("left_leg"));
        var g = new ExampleGunItemModel<>();
        pose(g.root().method_32086("gun").method_32086("gun_cube_r1"), 0, 4, 2, -15 * R, 0, 0);
        class_809 t = g.getTransforms();
        assertEquals(new Vector3f(0, .125f, .0625f), t.method_3503(class_811.field_4320).field_4286);
        assertEquals(.6f, t.method_3503(class_811.field_4320).field_4285.x());
        assertEquals(30 * R, t.method_3503(class_811.field_4317).field_4287.x(), 1e-6);
    }

    @Test
    void modelRules() {
        // Bone c comes before its parent a, and x names a parent that doesn't exist. c's three
        // cubes have no pivot, a pivot, and a rotation.
        var j = G.fromJson("{'minecraft:geometry':[{'description':{'texture_width':16,'texture_height':32},'bones':["
                + "{'name':'c','parent':'a','pivot':[1,16,3],'rotation':[90,0,0],'cubes':[{'origin':[0,0,0],'size':[1,1,1],'uv':[0,0]},"
                + "{'origin':[0,0,0],'size':[1,1,1],'pivot':[2,22,5],'uv':[0,0]},{'origin':[0,0,0],'size':[2,2,2],'rotation':[0,0,45],'uv':[0,0]}]},"
                + "{'name':'a','pivot':[0,20,0]},{'name':'x','parent':'no','pivot':[0,0,0]},"
                + "{'name':'d','pivot':[0,24,0],'cubes':[{'origin':[1,18,2],'size':[2,2,2],'uv':[4,0]}]}]}]}", GeoModelBuilder.GeometryModel.class);
        class_630 r = GeoModelBuilder.build(j), a = r.method_32086("a"), c = a.method_32086("c");
        // With no parent, the offset is measured from 24: y = 24 - 20 = 4.
        pose(a, 0, 4, 0, 0, 0, 0);
        // A child is placed relative to its parent's pivot, with y flipped: 1 - 0, 20 - 16, 3 - 0.
        // The 90 degrees becomes 90 * R.
        pose(c, 1, 4, 3, 90 * R, 0, 0);
        // A cube pivot makes a child placed relative to c: 2 - 1, 16 - 22 = -6, 5 - 3.
        pose(c.method_32086("c_cube_r1"), 1, -6, 2, 0, 0, 0);
        // With a rotation but no pivot, the cube's centre (1, 1, 1) is the pivot: 1 - 1, 16 - 1 =
        // 15, 1 - 3 = -2.
        pose(c.method_32086("c_cube_r2"), 0, 15, -2, 0, 0, 45 * R);
        // A plain cube stays on the bone, and child names follow the cube index, so there is no
        // r0.
        assertFalse(c.method_41919("c_cube_r0"));
        // A bone whose parent is missing is attached nowhere.
        assertTrue(r.method_32088().noneMatch(p -> p.method_41919("x")));
        var v = new class_4588.Recorder();
        c.method_22699(new class_4587(), v, 0, 0, 1, 1, 1, 1);
        // Rendering c also draws both children: three cubes of six faces with four vertices each
        // make 72.
        assertEquals(72, v.vertices.size());
        v.vertices.clear();
        r.method_32086("d").method_22699(new class_4587(), v, 0, 0, 1, 1, 1, 1);
        // d sits at its own pivot height, so the corner is (1, 24 - 20, 2) in sixteenths: .0625,
        // .25, .125.
        assertEquals(.0625, st(v, class_4588.Vertex::x).getMin());
        assertEquals(.25, st(v, class_4588.Vertex::y).getMin());
        assertEquals(.125, st(v, class_4588.Vertex::z).getMin());
        // Box UV for a 2-wide cube at u 4 reaches 4 + 2 * (2 + 2) = 12, and 12 / 16 = .75. v
        // reaches 2 + 2 = 4, and 4 / 32 = .125.
        assertEquals(.75, st(v, class_4588.Vertex::u).getMax());
        assertEquals(.125, st(v, class_4588.Vertex::v).getMax());
        // With no display transforms, the shared default object comes back.
        assertSame(class_809.field_4301, GeoModelBuilder.buildItemTransforms(j));
        class_809 t = GeoModelBuilder.buildItemTransforms(G.fromJson("{'minecraft:geometry':[{'item_display_transforms':{'firstperson_lefthand':"
                + "{'rotation':[0,0,0],'translation':[16,0,0],'scale':[2,2,2]}}}]}", GeoModelBuilder.GeometryModel.class));
        // Translation is divided by 16, so 16 becomes 1. Contexts that aren't listed get
        // field_4284.
        assertEquals(1, t.method_3503(class_811.field_4321).field_4286.x());
        assertSame(class_804.field_4284, t.method_3503(class_811.field_4322));
    }

    @Test
    void shippedAnimations() {
        Host.start();
        var a = new ExampleGunItemModel<>().getAnimation();
        class_7184 i = GeoAnimationBuilder.build(a, "example_gun_idle"), s = GeoAnimationBuilder.build(a, "example_gun_shoot"),
                e = GeoAnimationBuilder.build(a, "example_gun_eject");
        assertTrue(i.comp_598());
        assertEquals(2, i.comp_597());
        assertSame(class_7179.class_7183.field_37887, i.comp_599().get("gun").get(0).comp_595());
        assertEquals(3, f(i, "gun", 0).length);
        assertSame(class_7179.class_7181.field_37885, f(i, "gun", 0)[1].comp_602());
        assertFalse(s.comp_598());
        assertSame(class_7179.class_7183.field_37886, s.comp_599().get("gun").get(1).comp_595());
        assertEquals(1, f(s, "gun", 1)[1].comp_601().z());
        assertEquals(.05f, f(s, "gun", 1)[1].comp_600());
        assertSame(class_7179.class_7181.field_37884, f(e, "gun", 0)[0].comp_602());
        assertSame(class_7179.class_7181.field_37885, f(e, "gun", 0)[1].comp_602());
        assertEquals(1, f(e, "left_arm", 0).length);
        assertEquals(-20 * R, f(e, "left_arm", 0)[0].comp_601().x(), 1e-6);
        assertEquals(.1f, f(GeoAnimationBuilder.build(a, "example_gun_check"), "gun", 1)[1].comp_601().x(), 1e-6);
    }

    @Test
    void animationRules() {
        var d = GeoAnimationBuilder.build(G.fromJson("{'animations':{'a':{'animation_length':1.5,'bones':{'b':{"
                + "'rotation':{'0.5':{'post':[0,90,0],'lerp_mode':'CatmullRom'},'0.0':[0,0,0],'1.0':{'lerp_mode':'step'}},"
                + "'position':{'0.2':[1,2,3],'0.1':{}},'scale':{'0':{'post':[2,3,4]},'1':{}}}}}}}", GeoAnimationBuilder.GeometryAnimation.class), "a");
        assertFalse(d.comp_598());
        assertEquals(1.5f, d.comp_597());
        class_7186[] r = f(d, "b", 0), p = f(d, "b", 1), s = f(d, "b", 2);
        // Keys arrive unordered and are sorted by time.
        assertArrayEquals(new float[]{0, .5f, 1}, new float[]{r[0].comp_600(), r[1].comp_600(), r[2].comp_600()});
        assertSame(class_7179.class_7181.field_37884, r[0].comp_602());
        assertSame(class_7179.class_7181.field_37885, r[1].comp_602());
        // 'step' gets the same mode as a bare array; only CatmullRom selects field_37885.
        assertSame(class_7179.class_7181.field_37884, r[2].comp_602());
        assertEquals(90 * R, r[1].comp_601().y(), 1e-6);
        // A keyframe without post counts as a zero vector.
        assertEquals(0, r[2].comp_601().length());
        assertEquals(.1f, p[0].comp_600());
        assertEquals(0, p[0].comp_601().length());
        // Position y is negated: [1, 2, 3] becomes (1, -2, 3).
        assertEquals(new Vector3f(1, -2, 3), p[1].comp_601());
        assertSame(class_7179.class_7183.field_37888, d.comp_599().get("b").get(2).comp_595());
        // Scale is stored less one: [2, 3, 4] becomes (1, 2, 3).
        assertEquals(new Vector3f(1, 2, 3), s[0].comp_601());
        assertEquals(0, s[1].comp_601().length());
    }
}
