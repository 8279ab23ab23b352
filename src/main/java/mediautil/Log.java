/*
 * Passes each warning straight to Android's logcat under the given tag.
 */
package mediautil;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
