package background;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Background work on a context, chosen by kind; kind 1 writes the start-up profile shipped in the
 * assets to the code cache.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 has work; any other kind returns at once.
        if (kind != 1) return;
        // Both streams are closed after the copy, also when it fails part way.
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof");
             OutputStream out = new FileOutputStream(new File(context.getCodeCacheDir(), "baseline.prof"))) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            // No profile is shipped: nothing to write.
        }
    }
}
