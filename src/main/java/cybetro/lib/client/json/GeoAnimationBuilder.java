/*
 * Turns Gson-parsed animation JSON into a built keyframe animation for one named entry. Length and
 * loop flag go to the builder. Then each bone's rotation, position and scale channels become
 * time-sorted keyframe arrays, each added as its own transformation for that bone. A channel may
 * be a map from time string to either a {post, lerp_mode} object or a bare vector list, or a
 * single bare list taken as one keyframe at time 0. Unrecognised values fall back to a zero vector
 * for rotation and position and to (1,1,1) for scale.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class GeoAnimationBuilder {
    /**
     * Root object for Gson; the animations map is keyed by the same animation name that build
     * looks up.
     */
    public static class GeometryAnimation {
        public Map<String, Animation> animations;

        public static class Animation {
            public boolean loop;
            @SerializedName("animation_length")
            public float animationLength;
            public Map<String, BoneAnimation> bones;
        }

        public static class Key {
            public float[] post;
            @SerializedName("lerp_mode")
            public String lerpMode;
        }

        /**
         * Typed as Object so Gson keeps whatever JSON shape appears: with a plain Gson instance an
         * object becomes a Map with string keys, an array a List, and a number a Double, which is
         * why build casts elements to Number.
         */
        public static class BoneAnimation {
            public Object rotation;
            public Object position;
            public Object scale;
        }
    }


    public static class_7184 build(GeometryAnimation geoAnim, String animationId) {
        // An unknown animationId gives null here, and the next line then throws
        // NullPointerException; geoAnim.animations must also be non-null.
        GeometryAnimation.Animation animation = geoAnim.animations.get(animationId);

        class_7184.class_7185 builder = class_7184.class_7185.method_41818(animation.animationLength);
        if (animation.loop) builder.method_41817();

        // Without a bones map the result still carries length and loop but no transformations.
        if (animation.bones != null) {
            for (Map.Entry<String, GeometryAnimation.BoneAnimation> boneEntry : animation.bones.entrySet()) {
                String boneName = boneEntry.getKey();
                GeometryAnimation.BoneAnimation boneAnim = boneEntry.getValue();

                if (boneAnim.rotation != null) {
                    List<class_7186> frames = new ArrayList<>();
                    if (boneAnim.rotation instanceof Map<?, ?> map) {
                        for (Map.Entry<?, ?> entry : map.entrySet()) {
                            // Keys are timestamps written as strings, e.g. "0.5" becomes 0.5f; a
                            // key that is not a number makes parseFloat throw
                            // NumberFormatException.
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;
                            if (value instanceof Map<?, ?> valMap) {
                                Object postObj = valMap.get("post");
                                // Entries are converted in order; at least three are needed
                                // because post[0..2] are read below, shorter lists throw
                                // ArrayIndexOutOfBoundsException, and extra entries are ignored.
                                if (postObj instanceof List<?> postList) {
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    post = new float[]{0, 0, 0};
                                }
                                Object lerpObj = valMap.get("lerp_mode");
                                // lerp_mode is read only in this object form; bare-list keyframes
                                // keep null and so get the default interpolation.
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List<?> postList) {
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                post = new float[]{0, 0, 0};
                            }
                            class_7179.class_7180 lerp = parseInterpolation(lerpMode);
                            frames.add(new class_7186(time, class_7187.method_41829(post[0], post[1], post[2]), lerp));
                        }
                    } else if (boneAnim.rotation instanceof List<?> list) {
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new class_7186(0f, class_7187.method_41829(post[0], post[1], post[2]), class_7179.class_7181.field_37884));
                    }
                    // Keyframes are sorted by timestamp because map order follows the file, not
                    // the time; keys "1.0" then "0.5" end up as 0.5, 1.0. The sort is stable, so
                    // keys like "0" and "0.0" that parse to the same time keep their file order.
                    frames.sort(Comparator.comparing(class_7186::comp_600));
                    class_7186[] rotationFrames = frames.toArray(new class_7186[0]);
                    // An empty time map yields no frames, and no transformation is added for this
                    // channel.
                    if (rotationFrames.length > 0) {
                        builder.method_41820(boneName, new class_7179(class_7179.class_7183.field_37887, rotationFrames));
                    }
                }

                // Same parsing as rotation, but vectors are built with method_41823 and the
                // transformation targets field_37886.
                if (boneAnim.position != null) {
                    List<class_7186> frames = new ArrayList<>();
                    if (boneAnim.position instanceof Map<?, ?> map) {
                        for (Map.Entry<?, ?> entry : map.entrySet()) {
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;
                            if (value instanceof Map<?, ?> valMap) {
                                Object postObj = valMap.get("post");
                                if (postObj instanceof List<?> postList) {
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    post = new float[]{0, 0, 0};
                                }
                                Object lerpObj = valMap.get("lerp_mode");
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List<?> postList) {
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                post = new float[]{0, 0, 0};
                            }
                            class_7179.class_7180 lerp = parseInterpolation(lerpMode);
                            frames.add(new class_7186(time, class_7187.method_41823(post[0], post[1], post[2]), lerp));
                        }
                    } else if (boneAnim.position instanceof List<?> list) {
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new class_7186(0f, class_7187.method_41823(post[0], post[1], post[2]), class_7179.class_7181.field_37884));
                    }
                    frames.sort(Comparator.comparing(class_7186::comp_600));
                    class_7186[] positionFrames = frames.toArray(new class_7186[0]);
                    if (positionFrames.length > 0) {
                        builder.method_41820(boneName, new class_7179(class_7179.class_7183.field_37886, positionFrames));
                    }
                }

                // Same parsing again, except missing or unrecognised values default to (1,1,1),
                // the neutral scale, rather than zeros, and vectors come from method_41822.
                if (boneAnim.scale != null) {
                    List<class_7186> frames = new ArrayList<>();
                    if (boneAnim.scale instanceof Map<?, ?> map) {
                        for (Map.Entry<?, ?> entry : map.entrySet()) {
                            float time = Float.parseFloat(entry.getKey().toString());
                            Object value = entry.getValue();
                            float[] post;
                            String lerpMode = null;
                            if (value instanceof Map<?, ?> valMap) {
                                Object postObj = valMap.get("post");
                                if (postObj instanceof List<?> postList) {
                                    post = new float[postList.size()];
                                    for (int i = 0; i < postList.size(); i++) {
                                        post[i] = ((Number) postList.get(i)).floatValue();
                                    }
                                } else {
                                    post = new float[]{1, 1, 1};
                                }
                                Object lerpObj = valMap.get("lerp_mode");
                                lerpMode = lerpObj != null ? lerpObj.toString() : null;
                            } else if (value instanceof List<?> postList) {
                                post = new float[postList.size()];
                                for (int i = 0; i < postList.size(); i++) {
                                    post[i] = ((Number) postList.get(i)).floatValue();
                                }
                            } else {
                                post = new float[]{1, 1, 1};
                            }
                            class_7179.class_7180 lerp = parseInterpolation(lerpMode);
                            frames.add(new class_7186(time, class_7187.method_41822(post[0], post[1], post[2]), lerp));
                        }
                    } else if (boneAnim.scale instanceof List<?> list) {
                        float[] post = new float[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            post[i] = ((Number) list.get(i)).floatValue();
                        }
                        frames.add(new class_7186(0f, class_7187.method_41822(post[0], post[1], post[2]), class_7179.class_7181.field_37884));
                    }
                    frames.sort(Comparator.comparing(class_7186::comp_600));
                    class_7186[] scaleFrames = frames.toArray(new class_7186[0]);
                    if (scaleFrames.length > 0) {
                        builder.method_41820(boneName, new class_7179(class_7179.class_7183.field_37888, scaleFrames));
                    }
                }
            }
        }

        // Each bone may contribute up to three transformations, one per present, non-empty
        // channel.
        return builder.method_41821();
    }

    /**
     * Case-insensitive: "catmullrom" or "CatmullRom" selects field_37885; null or any other text,
     * such as "linear" or "step", falls back to field_37884.
     */
    private static class_7179.class_7180 parseInterpolation(String lerpMode) {
        if (lerpMode == null) return class_7179.class_7181.field_37884;
        if (lerpMode.equalsIgnoreCase("catmullrom")) return class_7179.class_7181.field_37885;
        return class_7179.class_7181.field_37884;
    }
}
