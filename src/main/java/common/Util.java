/*
 * Keeps the running device's API level in one static constant.
 */
package common;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
