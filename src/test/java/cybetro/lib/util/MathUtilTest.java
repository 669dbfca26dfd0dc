/*
 * Checks MathUtil's conversions between offsets and pitch, yaw and distance, by fixed cases and by
 * round trips.
 */
package cybetro.lib.util;

import static cybetro.lib.util.MathUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

class MathUtilTest {
    @Test
    void anglesAndBack() {
        var s = new class_243(1, 2, 3);
        var u = new class_243(1, 3, 4);
        // From (1,2,3) to (1,3,4) the offset is (0,1,1): a pitch of 45 upward and a yaw of 90
        // along +z.
        assertEquals(45, positionToPitch(s, u), 1e-4);
        assertEquals(90, positionToYaw(s, u), 1e-4);
        for (var d : new class_243[]{new class_243(-3, -4, 2), new class_243(2, 0.5, -5), new class_243(-1, 7, -1)}) {
            var e = s.method_1019(d);
            // Turning each offset into angles and a length and then back must land on the same
            // point.
            assertEquals(0, rotationToPosition(s, (float) d.method_1033(), positionToPitch(s, e), positionToYaw(s, e)).method_1022(e), 1e-4);
        }
    }

    @Test
    void nearZero() {
        // Offsets of size 1e-6 give exactly 0, not a noisy angle.
        assertEquals(0f, positionToPitch(1e-6, -1e-6, 1e-6));
        assertEquals(0f, positionToYaw(-1e-6, 1e-6));
        // Straight down is pitch −90, −x is yaw 180, and distance 2 at pitch 90 lands at (0, 2,
        // 0).
        assertEquals(-90, positionToPitch(0, -2, 0), 1e-4);
        assertEquals(180, positionToYaw(-1, 0), 1e-4);
        assertEquals(0, rotationToPosition(2, 90, 0).method_1022(new class_243(0, 2, 0)), 1e-6);
    }
}
