/*
 * Does arithmetic on colors packed as ARGB ints.
 */
package colors;

import android.graphics.Color;

public final class ColorHelper {

    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int setAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Draws foreground over background (source-over) and returns the resulting color.
     */
    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground);
        int ba = Color.alpha(background);
        // Combined alpha is 255 − (255−ba)(255−fa)/255. For example, fa = 128 and ba = 255 give
        // 255, and fa = ba = 0 give 0.
        int a = 0xff - (0xff - ba) * (0xff - fa) / 0xff;
        return Color.argb(a,
            mix(Color.red(foreground), fa, Color.red(background), ba, a),
            mix(Color.green(foreground), fa, Color.green(background), ba, a),
            mix(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int mix(int fc, int fa, int bc, int ba, int a) {
        // Weights each channel by its alpha and divides by the combined alpha. For example, fc =
        // 255, fa = 255, bc = 0, ba = 255 and a = 255 give 255. When a is 0 the method returns 0
        // instead of dividing by zero.
        return a == 0 ? 0 : (0xff * fc * fa + bc * ba * (0xff - fa)) / (a * 0xff);
    }
}
