// Stand-in for Minecraft's class_7184 (AnimationDefinition): length in seconds, looping, channels by bone.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record class_7184(float comp_597, boolean comp_598, Map<String, List<class_7179>> comp_599) {
    public static class class_7185 {
        private final float length;
        private boolean looping;
        private final Map<String, List<class_7179>> channels = new HashMap<>();

        private class_7185(float length) {
            this.length = length;
        }

        public static class_7185 method_41818(float length) {
            return new class_7185(length);
        }

        public class_7185 method_41817() {
            this.looping = true;
            return this;
        }

        public class_7185 method_41820(String bone, class_7179 channel) {
            this.channels.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public class_7184 method_41821() {
            return new class_7184(this.length, this.looping, this.channels);
        }
    }
}
