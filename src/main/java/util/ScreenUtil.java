/*
 * Reads display metrics and formatted strings through the application-wide App.context, so callers
 * need no Context. getScreenWidth is the current width in pixels.
 */
package util;

import android.util.DisplayMetrics;

import com.fongmi.android.tv.App;

public final class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics() {
        return App.context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static String getString(int resId, Object... args) {
        return App.context.getString(resId, args);
    }
}
