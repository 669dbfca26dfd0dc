// Stand-in for Minecraft's class_4597 (MultiBufferSource): a vertex consumer per render type; class_4598 records each one.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 type);

    class class_4598 implements class_4597 {
        public final Map<class_1921, class_4588.Recorder> buffers = new LinkedHashMap<>();

        @Override
        public class_4588 getBuffer(class_1921 type) {
            return this.buffers.computeIfAbsent(type, t -> new class_4588.Recorder());
        }
    }
}
