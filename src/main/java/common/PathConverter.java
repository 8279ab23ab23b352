package common;

import android.os.Environment;

/**
 * Turns a file path into the file:// address the app reads.
 */
public final class PathConverter {

    /** A path under shared storage becomes relative to it; any other stays absolute. */
    public static String convert(String path) {
        // The root is read on every call, never cached.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.startsWith(root + "/") ? "file:/" + path.substring(root.length()) : "file://" + path;
    }
}
