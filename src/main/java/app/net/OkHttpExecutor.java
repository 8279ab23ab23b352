/*
 * Runs an app HttpRequest synchronously through the shared OkHttp client and converts the result
 * into an HttpResponse. It copies the method, URL and body and starts from a fixed browser
 * User-Agent. It then puts the request's multimap headers on top, executes the call on the calling
 * thread, and turns a 429 status into RateLimitException. Otherwise it reads the whole body as a
 * string, keeping the status code, message, headers and final URL.
 */
package app.net;

import client.ClientHolder;
import app.http.exception.RateLimitException;

import app.http.client.HttpEngine;
import app.http.client.HttpRequest;
import app.http.client.HttpResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpExecutor extends HttpEngine {

    @Override
    public final HttpResponse execute(HttpRequest request) throws IOException, RateLimitException {

        String url = request.url;
        byte[] body = request.body;
        // convert extension body into compatible okhttp body
        RequestBody okBody = body != null ? RequestBody.create(null, body) : null;
        // create the request with the destination host
        Request.Builder platformRequestBuilder = new Request.Builder()

                .method(request.method, okBody)
                .url(url)
                .addHeader("User-Agent",
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/119.0.0.0 Safari/537.36");

        // convert from multimap into okhttp compatible headers
        for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {

            String name = header.getKey();
            List<String> values = header.getValue();

            // With several values, removeHeader first drops any earlier value, including the
            // default User-Agent, and then each value is added. A single value replaces the
            // earlier one through header(). An empty list leaves the builder unchanged.
            if (values.size() > 1) {
                platformRequestBuilder.removeHeader(name);
                for (String value : values) {
                    platformRequestBuilder.addHeader(name, value);
                }
            } else if (values.size() == 1) platformRequestBuilder.header(name, values.get(0));
        }
        // execute the platform request
        Call platformCall = ClientHolder.getClient().newCall(platformRequestBuilder.build());
        // Blocks the calling thread and throws IOException on network failure.
        Response platformResponse = platformCall.execute();
        // throw if received rate limit response
        if (platformResponse.code() == 429) {
            // Closed before throwing because the response never reaches the caller, which frees
            // its connection.
            platformResponse.close();
            throw new RateLimitException();
        }

        ResponseBody respBody = platformResponse.body();
        // string() reads the entire body into memory and closes it; a missing body gives null
        // text.
        String bodyText = respBody != null ? respBody.string() : null;
        // Taken from the response's own request, so after redirects this is the last URL reached
        // rather than the one sent.
        String finalUrl = platformResponse.request().url().toString();
        return new HttpResponse(platformResponse.code(), platformResponse.message(),
                platformResponse.headers().toMultimap(), bodyText, finalUrl);
    }
}
