/*
 * Reads a string-array resource through the application-wide App.context, so callers need no
 * Context of their own.
 */
package util;

import com.fongmi.android.tv.App;

public class ResUtil {

    public static String[] getStringArray(int resId) {
        return App.context.getResources().getStringArray(resId);
    }
}
