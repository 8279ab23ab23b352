/*
 * Pairs an item with the Owner meant to handle it. It also streams an HTTP body into a file on a
 * new thread, handing progress, completion or failure to the callback through App.post.
 */
package util;

import app.net.HttpClientProvider;

import com.fongmi.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * An item waiting for its owner to handle it, and the file download that reports to a
 * {@link ProgressCallback} on the main thread.
 */
public final class ItemHolder {
    public final Owner owner;
    public final Object item;

    public ItemHolder(Owner owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    public interface Owner {
        void handle(Object item);
    }

    public interface ProgressCallback {
        void onProgress(int percent);

        void onFileReady(File file);

        void error(String error);
    }

    /** Fetches url into file on a background thread. */
    public static void download(String url, File file, ProgressCallback callback) {
        new Thread(() -> {
            try (Response response = HttpClientProvider.newCall(url, Headers.of()).execute()) {
                // A status outside 2xx becomes an IOException, so it reaches the same error
                // callback as a network failure, with the message "HTTP " plus the code.
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                long total = response.body().contentLength();
                long done = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // contentLength is -1 when unknown, so a total at or below zero gives 0
                        // every time. Otherwise 4096 of 16384 bytes gives 4096*100/16384 = 25, and
                        // multiplying first keeps the long division from dropping to 0.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only when the whole percent changes ties the number of posts to
                        // distinct percents, not to the number of reads.
                        if (percent != last) {
                            last = percent;
                            App.post(() -> callback.onProgress(percent));
                        }
                    }
                }
                // Runs after both streams have closed, so the file is fully written when
                // onFileReady gets it.
                App.post(() -> callback.onFileReady(file));
            } catch (Exception e) {
                App.post(() -> callback.error(e.getMessage()));
            }
        }).start();
    }
}
