/*
 * Reports the loader target as the fixed string "fabric"; no runtime detection happens here.
 */
package architectury_inject_vzling_common_4fef7184f75542dda0ebe72c67e14d0f_221270d5957458001101aeda5f9893b9bdfdbe118c458592ce0de3e57f32709dvzling076devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
