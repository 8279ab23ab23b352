package fileio;

import android.os.Environment;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text behind file:// (under the external storage root) and assets:// URLs; "" when
 * it cannot be read.
 */
public final class FileUtil {

    /** The file a file:// URL names: its path, under the external storage root unless it starts there. */
    public static File getFile(String url) {
        // The url must contain "://". Without it indexOf returns -1 and substring drops the first
        // two characters.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String path = url.substring(url.indexOf("://") + 3);
        return path.startsWith(root) ? new File(path) : new File(root, path);
    }

    /**
     * Any failure, such as a missing file, gives "", so an empty file cannot be told apart from
     * one that failed to read.
     */
    public static String readFile(String url) {
        try {
            return read(new FileInputStream(getFile(url)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The part after "://" is the path inside the app's assets.
     */
    public static String readAsset(String url) {
        try {
            return read(App.context.getAssets().open(url.substring(url.indexOf("://") + 3)));
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream is) throws Exception {
        // The stream is closed even when reading fails.
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            // The bytes are decoded as UTF-8 only after all of them are read, so a character split
            // across buffers stays intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Two hex digits make one byte: "0aff" gives {10, -1}. A trailing odd digit is dropped, and a
     * non-hex digit throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        return bytes;
    }
}
