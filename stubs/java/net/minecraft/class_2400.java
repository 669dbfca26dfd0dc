// Stand-in for Minecraft's class_2400 (SimpleParticleType): a particle type that is its own data.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private static final class_2394.class_2395<class_2400> DESERIALIZER = new class_2394.class_2395<>() {
        @Override
        public class_2400 method_10296(class_2396<class_2400> type, com.mojang.brigadier.StringReader reader) {
            return (class_2400) type;
        }

        @Override
        public class_2400 method_10297(class_2396<class_2400> type, class_2540 buffer) {
            return (class_2400) type;
        }
    };

    public class_2400(boolean overrideLimiter) {
        super(overrideLimiter, DESERIALIZER);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }

    @Override
    public void method_10294(class_2540 buffer) {
    }

    @Override
    public String method_10293() {
        // An unregistered type prints "null" here; the game calls toString on the looked-up key
        // and would throw.
        return String.valueOf(class_7923.field_41180.method_10221(this));
    }

    @Override
    public Codec<class_2400> method_29138() {
        return Codec.of(v -> new JsonObject(), json -> this);
    }
}
