package http;

import app.net.HttpClientProvider;

import okhttp3.Request;
import okhttp3.Response;

public final class HttpUtil {

    /**
     * The body of a GET through the shared client; "" on any failure, an error status or an empty body.
     */
    public static String getString(String url) {
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = HttpClientProvider.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // An error status and an empty body both give "", so callers cannot tell them apart.
            return !response.isSuccessful() || response.body() == null ? "" : response.body().string();
        } catch (Exception e) {
            return "";
        }
    }
}
