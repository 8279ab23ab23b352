/*
 * Connects HTTP requests made from QuickJS scripts to OkHttp. buildCall turns a URL and a request
 * config into a Call that has not been run yet. After the caller executes it, toJsResponse turns
 * the Response into a JS object with code, headers and content, using copyHeaders for the headers.
 * If anything fails, errorResponse supplies the same shape with empty values.
 */
package app.net2;

import android.support.v4.media.BoundaryBuilder;
import android.util.Base64;

import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.FileUtils;

import app.http.util.HeaderUtils;

import app.http.model.HttpRequestConfig;

import app.net.HttpClientProvider;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpBridge {

    /**
     * Nothing is sent here, because the returned Call still has to be executed.
     */
    public static Call buildCall(String url, HttpRequestConfig config) {
        OkHttpClient client;
        boolean shouldRedirect = config.shouldRedirect();
        int timeout = config.getTimeout();
        if (shouldRedirect) {
            client = HttpClientProvider.createClient(timeout);
        } else {
            // Without redirects, the shared client is copied, so its other settings are kept. Only
            // the copy gets the timeout, in milliseconds, for connect, read and write, and only
            // the copy has HTTP and HTTPS redirects turned off.
            OkHttpClient.Builder builder = HttpClientProvider.getClient().newBuilder();
            long timeoutMs = (long) timeout;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            client = builder.connectTimeout(timeoutMs, timeUnit).readTimeout(timeoutMs, timeUnit).writeTimeout(timeoutMs, timeUnit).followRedirects(false).followSslRedirects(false).build();
        }
        Request.Builder requestBuilder;
        Headers headers = Headers.of(config.getHeaders());
        // The method is matched without regard to case. "post" builds a body and "header" sends a
        // HEAD request. Any other value falls back to GET.
        if (config.getMethod().equalsIgnoreCase("post")) {
            Request.Builder postBuilder = new Request.Builder().url(url).headers(headers);
            String contentType = headers.get("Content-Type");
            RequestBody requestBody;
            // The body is chosen in this order: json data, form data, multipart form-data, raw
            // data, an explicit body with a Content-Type header, and finally an empty body. For
            // example, post type "json" with null data, a body and Content-Type "text/plain" sends
            // that body as text/plain.
            if (config.getData() != null && "json".equals(config.getPostType())) {
                requestBody = RequestBody.create(MediaType.get("application/json"), config.getData().toString());
            } else if (config.getData() == null || !"form".equals(config.getPostType())) {
                if (config.getData() != null && "form-data".equals(config.getPostType())) {
                    String boundary = BoundaryBuilder.startBoundary("--dio-boundary-").append(new SecureRandom().nextInt(42949)).append("").append(new SecureRandom().nextInt(67296)).toString();
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
                    // The cast assumes toMap returns a HashMap. Each entry in the map becomes one
                    // text part.
                    HashMap<String, String> map = (HashMap) HeaderUtils.toMap(config.getData());
                    for (String key : map.keySet()) {
                        multipartBuilder.addFormDataPart(key, map.get(key));
                    }
                    requestBody = multipartBuilder.build();
                } else if (config.getData() != null && "raw".equals(config.getPostType())) {
                    requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), config.getData().toString());
                } else if (config.getBody() == null || contentType == null) {
                    // POST needs a body, so when nothing else matches, an empty body with no media
                    // type is sent.
                    requestBody = RequestBody.create(null, "");
                } else {
                    requestBody = RequestBody.create(MediaType.get(contentType), config.getBody());
                }
            } else {
                FormBody.Builder formBuilder = new FormBody.Builder();
                HashMap<String, String> map = (HashMap) HeaderUtils.toMap(config.getData());
                for (String key : map.keySet()) {
                    formBuilder.add(key, map.get(key));
                }
                requestBody = formBuilder.build();
            }
            requestBuilder = postBuilder.post(requestBody);
        } else if (config.getMethod().equalsIgnoreCase("header")) {
            requestBuilder = new Request.Builder().url(url).headers(headers).head();
        } else {
            requestBuilder = new Request.Builder().url(url).headers(headers).get();
        }
        return client.newCall(requestBuilder.build());
    }


    /**
     * Buffer picks the content format. 0 gives text in the configured charset, 1 gives a JS array
     * of byte values, and 2 gives Base64 without line breaks. Any other value leaves content
     * unset. At most one branch runs, so the body, which can be read only once, is read at most
     * once.
     */
    public static JSObject toJsResponse(QuickJSContext quickJSContext, HttpRequestConfig httpRequestConfig, Response response) {
        try {
            JSObject result = quickJSContext.createNewJSObject();
            JSObject headers = quickJSContext.createNewJSObject();
            copyHeaders(quickJSContext, response, headers);
            result.setProperty("code", response.code());
            result.setProperty("headers", headers);
            if (httpRequestConfig.getBuffer() == 0) {
                result.setProperty("content", new String(response.body().bytes(), httpRequestConfig.getCharset()));
            }
            if (httpRequestConfig.getBuffer() == 1) {
                byte[] bytes = response.body().bytes();
                JSArray byteArray = quickJSContext.createNewJSArray();
                if (bytes != null && bytes.length != 0) {
                    for (int i = 0; i < bytes.length; i++) {
                        // Bytes are signed, so the byte 0xFF is stored as -1, not 255.
                        byteArray.set((int) bytes[i], i);
                    }
                }
                result.setProperty("content", byteArray);
            }
            if (httpRequestConfig.getBuffer() == 2) {
                result.setProperty("content", Base64.encodeToString(response.body().bytes(), Base64.NO_WRAP));
            }
            return result;
        } catch (Exception unused) {
            return errorResponse(quickJSContext);
        }
    }

    /**
     * A header with one value becomes a string, and a header with several values becomes a JS
     * array.
     */
    public static void copyHeaders(QuickJSContext quickJSContext, Response response, JSObject target) {
        Map<String, List<String>> multimap = response.headers().toMultimap();
        for (Map.Entry<String, List<String>> entry : multimap.entrySet()) {
            if (entry.getValue().size() == 1) {
                target.setProperty(entry.getKey(), entry.getValue().get(0));
            }
            if (entry.getValue().size() >= 2) {
                target.setProperty(entry.getKey(), FileUtils.toJsArray(quickJSContext, entry.getValue()));
            }
        }
    }

    public static JSObject errorResponse(QuickJSContext quickJSContext) {
        JSObject result = quickJSContext.createNewJSObject();
        result.setProperty("headers", quickJSContext.createNewJSObject());
        result.setProperty("content", "");
        // Here code is an empty string, not a number as it is in toJsResponse.
        result.setProperty("code", "");
        return result;
    }
}
