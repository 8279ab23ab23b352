package client;

import app.net.HttpClientProvider;

import okhttp3.OkHttpClient;

/**
 * Gives the app's shared OkHttp client.
 */
public final class ClientHolder {

    public static OkHttpClient getClient() {
        // Delegates on every call, so callers always get what the provider currently holds.
        return HttpClientProvider.getClient();
    }
}
