// Stand-in for Minecraft's class_5610 (PartDefinition): cubes, pose and named children; bakes into a class_630 tree.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cubes;
    private final class_5603 pose;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<float[]> cubes, class_5603 pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public class_5610 method_32117(String name, class_5606 cubes, class_5603 pose) {
        class_5610 child = new class_5610(cubes.cubes, pose);
        this.children.put(name, child);
        return child;
    }

    public class_630 method_32112(int texW, int texH) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        this.children.forEach((name, child) -> parts.put(name, child.method_32112(texW, texH)));
        class_630 part = new class_630(this.cubes.stream().map(c -> new class_630.class_628(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], texW, texH)).toList(), parts);
        part.method_33425(this.pose);
        part.method_41923();
        return part;
    }
}
