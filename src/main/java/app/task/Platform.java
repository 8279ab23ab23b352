/*
 * Exposes the device's SDK level, read once when the class loads.
 */
package app.task;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
