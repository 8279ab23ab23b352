package app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the shared OkHttp client; per-call clients are copies of it so they share its pool.
 */
public final class HttpClientProvider {

    /**
     * volatile so that the double-checked setup shows other threads a fully built client.
     */
    private static volatile OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                // Checked again under the lock, so two callers racing here build only one client.
                if (client == null) client = new OkHttpClient.Builder().build();
            }
        }
        return client;
    }

    /**
     * A copy of the shared client with the timeout, in milliseconds, on connect, read and write.
     */
    public static OkHttpClient createClient(int timeout) {
        // newBuilder keeps the shared pool and dispatcher; in OkHttp a timeout of 0 means no
        // timeout.
        return getClient().newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }

    public static Call newCall(String url, Headers headers) {
        return getClient().newCall(new Request.Builder().url(url).headers(headers).build());
    }
}
