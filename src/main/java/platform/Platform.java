/*
 * Holds the device's Android API level, read once at class load.
 */
package platform;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
