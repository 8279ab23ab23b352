/*
 * Offers GET and POST shortcuts that fill an HttpRequest.Builder with method, URL, headers,
 * optional body and callback, then hand the built HttpRequest to the subclass's execute, which
 * does the transfer and returns an HttpResponse. Each call uses a fresh builder, so no state is
 * shared between requests.
 */
package app.http.client;

import app.http.exception.RateLimitException;
import app.http.callback.Callback;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpEngine {
  public final HttpResponse get(
      final String url,
      final Map<String, List<String>> headers,
      final Callback callback)
      throws IOException, RateLimitException {
    HttpRequest.Builder builder = new HttpRequest.Builder();
    builder.method = "GET";
    builder.url = url;
    builder.headers.clear();
    // A null headers map leaves the request with no headers.
    if (headers != null) {
      builder.headers.putAll(headers);
    }
    builder.callback = callback;
    return execute(new HttpRequest(builder));
  }
  
  public final HttpResponse post(
      final String url,
      final Map<String, List<String>> headers,
      final byte[] body,
      final Callback callback)
      throws IOException, RateLimitException {
    // The copy keeps the caller's map unchanged and turns null into an empty map, while any caller
    // value under the exact key Content-Type is replaced with JSON.
    Map<String, List<String>> headersMap = (headers == null) ? new HashMap<>() : new HashMap<>(headers);
    headersMap.put("Content-Type", Collections.singletonList("application/json"));
    HttpRequest.Builder builder = new HttpRequest.Builder();
    builder.method = "POST";
    builder.url = url;
    builder.body = body;
    builder.headers.clear();
    builder.headers.putAll(headersMap);
    builder.callback = callback;
    return execute(new HttpRequest(builder));
  }
  
  public abstract HttpResponse execute(final HttpRequest request) throws IOException, RateLimitException;
}
