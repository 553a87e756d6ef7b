// Stand-in for the host: the game's math helper.
package net.minecraft.util;

public class Mth {

    /** Wraps an angle into -180 (inclusive) to 180 (exclusive). */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }
}
