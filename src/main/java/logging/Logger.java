/*
 * Writes warnings to logcat under a tag fixed when the logger is made.
 */
package logging;

import android.util.Log;

/**
 * Tagged logging to logcat with String.format messages.
 */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void warn(String format, Object... args) {
        // The message is built by String.format, so a format that does not match its arguments
        // throws.
        Log.w(tag, String.format(format, args));
    }
}
