package app.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.fongmi.android.tv.App;
import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Static helpers over the app's cache, assets and viewers; all of them read App.instance, so it
 * must be set first.
 */
public final class FileUtils {

    /**
     * A file of this name in the app's cache directory.
     */
    public static File cacheFile(String name) {
        return new File(App.instance.getCacheDir(), name);
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readStream(InputStream is) throws IOException {
        // The try takes over the caller's stream, so it is closed even when a read fails.
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            // Decoding waits until all bytes are in, so a multi-byte character split across two
            // reads stays whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Reads an asset as text; an "assets://" prefix is dropped. A missing asset gives "".
     */
    public static String readAsset(String path) {
        try {
            return readStream(App.instance.getAssets().open(path.replace("assets://", "")));
        } catch (IOException e) {
            // Any read failure, not only a missing asset, gives an empty string.
            return "";
        }
    }

    public static JSArray toJsArray(QuickJSContext ctx, List<String> items) {
        JSArray array = ctx.createNewJSArray();
        // Element i of the list goes to index i of the JS array, so the order is kept.
        for (int i = 0; i < items.size(); i++) array.set(items.get(i), i);
        return array;
    }

    /**
     * Opens the file in the app that views its type (an .apk goes to the installer).
     */
    public static void open(File file) {
        // With no dot, lastIndexOf gives -1 and ext is the whole name.
        String ext = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        // The match is case-sensitive, so "APK" is not sent to the installer; an unknown extension
        // gives a null type.
        String type = "apk".equals(ext) ? "application/vnd.android.package-archive" : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type);
        // NEW_TASK is needed when App.instance is not an activity context.
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
