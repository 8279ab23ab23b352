package app.task;

import android.os.Build;

/**
 * Facts about the device the tasks run on.
 */
public final class SystemInfo {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
