// Stand-in for Minecraft's class_1282 (DamageSource): type name, its tags, direct and causing entity.
package net.minecraft;

import java.util.Set;

public record class_1282(String method_5525, Set<class_6862<class_1282>> tags, class_1297 method_5526, class_1297 method_5529) {
    public boolean method_48789(class_6862<class_1282> tag) {
        return this.tags.contains(tag);
    }
}
